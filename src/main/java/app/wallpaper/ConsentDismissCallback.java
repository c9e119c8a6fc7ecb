/*
 * Given to the consent form by ConsentFormLoadListener; its a reads the stored consent status and
 * then hands control back to the activity through continueAfterConsent.
 */
package app.wallpaper;

import b6.u0_2;

import com.eldador.oclanda.uiScreens.MainActivity;

public final class ConsentDismissCallback implements f8.b_2.a_2 {
    public final MainActivity activity;

    public ConsentDismissCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        u0_2 consentInformation = activity.consentInformation;
        consentInformation.a.b.getInt("consent_status", 0);
        activity.continueAfterConsent();
    }
}
