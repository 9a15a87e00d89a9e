/*
 * Starts the qando app. It installs the qando config before the base application starts. It then
 * registers the network, map and stop-and-line providers and adds a tickets menu entry that opens
 * an external ticket app instead of an in-app screen. It also points the shared traffic info entry
 * at this app's own list fragment. Crashes are reported through ACRA, and the user confirms each
 * report in a dialog.
 */
package com.quavatra.qando;

import com.quavatra.android.brivel.entities.stopandline.StopAndLineConfig;
import com.quavatra.android.brivel.map.MapConfig;
import com.quavatra.android.brivel.net.api.ApiConfig;
import com.quavatra.android.mpo.BaseActivity;
import com.quavatra.android.mpo.MPOApplication;
import com.quavatra.android.mpo.providers.MapProvider;
import com.quavatra.android.mpo.providers.NetworkProvider;
import com.quavatra.android.mpo.providers.StopAndLineProvider;
import com.quavatra.android.mpo.setup.ConfigManager;
import com.quavatra.android.mpo.setup.MenuRegistry;
import com.quavatra.android.mpo.fragments.BaseFragment;
import com.quavatra.android.mpo.fragments.trafficinfo.TrafficInfoRootFragment;
import com.quavatra.qando.fragments.WLTrafficInfoRootFragment;
import com.quavatra.qando.ticketapp.TicketAppLauncher;

import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;

/**
 * The logcat arguments keep the last 500 lines in long format, verbose for the app's tag and
 * silent for every other tag. Unsent reports from earlier runs are deleted at each start.
 */
@ReportsCrashes(formUri = "https://crashreports.example/qando/android", resDialogTitle = R.string.ft_mpo_crash_dialog_title,
        resDialogText = R.string.ft_mpo_crash_dialog_text, resDialogIcon = android.R.drawable.ic_dialog_info,
        resDialogCommentPrompt = R.string.ft_mpo_crash_dialog_comment_prompt, resDialogOkToast = R.string.ft_mpo_crash_dialog_ok_toast,
        mode = ReportingInteractionMode.DIALOG, logcatArguments = { "-t", "500", "-v", "long", "com.quavatra.qando:V", "*:S" },
        deleteOldUnsentReportsOnApplicationStart = true)

public class QandoApplication extends MPOApplication {

    @Override
    public void onCreate() {
        // The config is set before super.onCreate() so it is already in place for anything the
        // base startup reads.
        ConfigManager.setConfig(new QandoConfig());
        super.onCreate();
    }

    @Override
    protected void registerComponents() {
        ApiConfig.setProvider(new NetworkProvider(this));
        MapConfig.setProvider(new MapProvider());
        StopAndLineConfig.setProvider(new StopAndLineProvider());
        // Selecting this entry hands control straight to TicketAppLauncher. No fragment backs it,
        // so createFragment returns null.
        MenuRegistry.getItems().add(new MenuRegistry.MenuItem("tickets", R.id.ft_mpo_menu_left_tickets, true) {
            @Override
            public void onSelected(BaseActivity activity) {
                TicketAppLauncher.openTicketApp(activity);
            }

            @Override
            protected BaseFragment createFragment() {
                return null;
            }
        });
        // From here on, TrafficInfoRootFragment's factory builds WLTrafficInfoRootFragment.
        TrafficInfoRootFragment.setFactory(WLTrafficInfoRootFragment.rootFragmentFactory);
    }

}
