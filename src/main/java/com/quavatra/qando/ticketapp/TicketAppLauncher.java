/*
 * Opens the external ticket app if it is installed, and otherwise offers to get it from the Play
 * Store. openTicketApp asks the package manager for the app's launch intent. A missing intent, or
 * any exception while resolving or starting it, falls back to showInstallDialog. In that dialog,
 * OK only closes it, while Download closes it and opens the store listing.
 */
package com.quavatra.qando.ticketapp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v7.app.AlertDialog;

import com.quavatra.android.brivel.base.log.Logger;
import com.quavatra.qando.R;

public class TicketAppLauncher {

    public static void openTicketApp(Context context) {

        PackageManager packageManager = context.getPackageManager();

        try {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity, which is the usual not-installed case.
            Intent wmlIntent = packageManager.getLaunchIntentForPackage("at.wienerlinien.wienmobillab");
            if (wmlIntent != null) {
                context.startActivity(wmlIntent);
            } else {
                showInstallDialog(context);
            }
        } catch (Exception e) {
            // Any failure, including startActivity finding no activity, ends in the same install
            // dialog.
            showInstallDialog(context);
        }

    }

    private static void showInstallDialog(final Context context) {

        // The context must be able to host a dialog, as the activity passed in from the tickets
        // menu does.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getText(R.string.ft_mpo_ticket_no_ticketapp_found_title))
                .setMessage(context.getText(R.string.ft_mpo_ticket_no_ticketapp_found)).setCancelable(true)
                .setPositiveButton(context.getText(R.string.ft_mpo_ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }).setNegativeButton(context.getText(R.string.ft_mpo_download), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=at.wienerlinien.wienmobillab"));
                // startActivity throws if nothing on the device can handle the view intent. The
                // error is only logged, and the dialog is already closed.
                try {
                    context.startActivity(i);
                } catch (Exception e) {
                    Logger.log("could not start market activity");
                }
            }
        });

        builder.create().show();

    }

}
