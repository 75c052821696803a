/*
 * Runs one scripted session and prints the outcome instead of asserting, so a wrong translation
 * never fails it. With no properties set it keeps Jawa to Indonesia and translates an empty word,
 * which should end in the empty-input toast.
 */
package newexperience.kamus.bahasa.daerah;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app under Robolectric as Android's launcher would, then does what a user's fingers
 * do: -Dbahasa picks the regional language, -Ddari=Indonesia presses Swap first, -Dkata is typed
 * into the input and Translate is pressed. Prints what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() {
		KamusBahasaDaerah activity = Robolectric.buildActivity(KamusBahasaDaerah.class).setup().get();
		Dialog whatsNew = ShadowDialog.getLatestDialog();
		// In a fresh Robolectric run this is normally the first-launch dialog; pressing its
		// negative button and idling closes it before the spinners are touched.
		if (whatsNew != null && whatsNew.isShowing()) {
			System.out.println("Dialog: " + shadowOf(whatsNew).getTitle());
			((AlertDialog) whatsNew).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}

		Spinner sp = activity.findViewById(R.id.spBahasa1);
		for (int i = 0; i < sp.getCount(); i++) {
			// An unknown language name leaves the launch default, Jawa, selected.
			if (sp.getItemAtPosition(i).equals(System.getProperty("bahasa", "Jawa"))) {
				sp.setSelection(i);
			}
		}
		// Any other value of dari, or none, keeps the regional language as the source.
		if ("Indonesia".equals(System.getProperty("dari"))) {
			activity.findViewById(R.id.btnTukar).performClick();
		}
		EditText txtAsal = activity.findViewById(R.id.txtAsal);
		txtAsal.requestFocus();
		// Gives the input the same focus the tests give it before typing.
		shadowOf(activity).setCurrentFocus(txtAsal);
		txtAsal.setText(System.getProperty("kata", ""));
		activity.findViewById(R.id.btnTranslate).performClick();

		Spinner sp2 = activity.findViewById(R.id.spBahasa2);
		System.out.println("Bahasa: " + sp.getSelectedItem() + " -> " + sp2.getSelectedItem());
		System.out.println("Hasil: " + ((TextView) activity.findViewById(R.id.txtHasil)).getText());
		System.out.println("Share: " + (activity.findViewById(R.id.btnShare).getVisibility() == View.VISIBLE ? "shown" : "hidden"));
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Only a dialog that is still open after Translate is printed.
		if (dialog != null && dialog.isShowing()) {
			System.out.println("Dialog: " + shadowOf(dialog).getTitle());
		}
		Toast toast = ShadowToast.getLatestToast();
		// Null unless the run raised a toast, such as the one for empty input.
		if (toast != null) {
			System.out.println("Toast: " + ((TextView) toast.getView().findViewById(R.id.text)).getText());
		}
	}
}
