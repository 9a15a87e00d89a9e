/*
 * Fills in the shared ConfigManager.Config with fixed qando values: the API code, the provider's
 * contact details and a set of feature switches. Every method returns a constant. QandoApplication
 * installs an instance before the base startup runs.
 */
package com.quavatra.qando;

import com.quavatra.android.mpo.setup.ConfigManager;

public class QandoConfig extends ConfigManager.Config {

    @Override
    public String getApiCode() {
        return "qando_local";
    }


    @Override
    public boolean useTicketApp() {
        return true;
    }

    @Override
    public String getFacebookAppId() {
        return "YOUR_FACEBOOK_APP_ID";
    }

    @Override
    public boolean showDownloadTicketApp() {
        // The ticket app is used (useTicketApp is true), but no download entry is offered.
        // Installing it is handled only through TicketAppLauncher's dialog.
        return false;

    }

    @Override
    public String getProviderEmail() {
        return "kundendienst@transit.example";

    }

    @Override
    public String getProviderTitle() {
        return "qando Wien";

    }

    @Override
    public int getDataVersion() {
        return 1;
    }

    @Override
    public boolean useInternalIncidentIcons() {
        return true;
    }

    @Override
    public boolean useRmbsCaptcha() {
        return true;
    }

    @Override
    public boolean useCustomTrafficInfo() {
        return true;
    }


    @Override
    public boolean useTrafficInfoFavorites() {
        return true;
    }
}
