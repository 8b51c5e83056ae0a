/*
 * Bridge between the bundled web page and Android: its @JavascriptInterface methods are callable
 * from page script once MainActivity registers an instance under the name "AndroidJsObject". Calls
 * arrive on a WebView worker thread rather than the UI thread, so work that touches activities or
 * dialogs is posted with runOnUiThread. Queries go to the package manager, and softUpdateText
 * reads a field of the owning MainActivity.
 */
package com.vallenex.mewkorisrd;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.util.List;

public class AndroidJsObject {
    private final MainActivity context;
    private final WebView webView;

    public AndroidJsObject(MainActivity context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    @JavascriptInterface
    public void exitApp() {
        context.finish();
    }

    @JavascriptInterface
    public boolean isAppInstalled(String packageName) {
        // A null or empty name returns false without querying the package manager.
        if (packageName == null || packageName.isEmpty()) return false;

        List<PackageInfo> infos = context.getPackageManager().getInstalledPackages(0);
        if (infos == null || infos.isEmpty()) return false;

        // Linear scan with exact, case-sensitive equality; returns on the first match, so a
        // package name that appears twice changes nothing.
        for (int i = 0; i < infos.size(); i++) {
            if (packageName.equals(infos.get(i).packageName)) {
                return true;
            }
        }

        return false;
    }

    @JavascriptInterface
    public long getAppVersionCode(){
        PackageInfo packageInfo;
        try {
            packageInfo = context.getApplicationContext()
                    .getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // API 28 and above use the long version code, which can hold a major part in its high
            // bits; older releases widen the int versionCode. A build with versionCode 18 returns
            // 18 either way.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return packageInfo.getLongVersionCode();
            } else {
                return packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {}
        // If the app's own package is not found, the exception is swallowed and 0 is returned, so
        // script should read 0 as unknown.
        return 0;
    }

    @JavascriptInterface
    public void openLocalUrl(String url) {
        try{
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);

                    try {
                        context.startActivity(intent);
                    } catch (Exception e) {
                        Log.i("error", e.getMessage());
                    }
                }
            };
            // startActivity is posted to the UI thread and runs later there, so run() catches its
            // own exception, such as no app that can view the url.
            context.runOnUiThread(runnable);
        }
        catch (Exception e){
            Log.i("error", e.getMessage());
        }
    }

    @JavascriptInterface
    public String softUpdateText() {
        // Returns whatever the activity holds at call time; it is the empty string until something
        // assigns the field.
        return context.softUpdatedText;
    }

    @JavascriptInterface
    public void showCadpa() {
        // The dialog is built and shown on the UI thread, not the page's worker thread.
        context.runOnUiThread(() -> new AlertDialog.Builder(context)
                .setMessage("1）本游戏是一款解谜类角色扮演游戏，适用于年满12周岁及以上的用户，建议未成年人在家长监护下使用游戏产品。\n" +
                        "2）本游戏玩法基于一定难度的思维判断，玩家将操作猫耳少女避开重重机关，发掘最终的真相，鼓励玩家通过思考和提升达成目标。无基于历史和现实事件的改编。游戏中没有基于文字和语音的陌生人社交系统。\n" +
                        "3）本游戏中有实名认证系统，认证为未成年人的用户将接受以下管理：\n" +
                        "游戏中无收费内容。未实名账号无法进入游戏。未成年玩家可在周五、周六、周日和法定节假日每日晚20时至21时登录游戏，其他时间无法登录游戏。\n" +
                        "4）本游戏以解谜为核心玩法，有助于锻炼玩家独立思考和分析解决问题的能力。游戏关卡设计精妙，画面精美，带给玩家积极愉悦的情绪体验，增强玩家的自信心。"
                )
                .setPositiveButton("确定", (dialog, which) -> {})
                .show());
    }

    @JavascriptInterface
    public boolean isUpdated() {
        // This is a constant true and does not consult MainActivity.isUpdated.
        return true;
    }
}
