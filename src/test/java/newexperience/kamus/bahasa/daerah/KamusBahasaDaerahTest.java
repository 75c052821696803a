/*
 * Drives the dictionary screen under Robolectric as a user would. Each test starts from a freshly
 * set-up activity with the input focused, then picks languages, types words and presses buttons
 * through the helpers below. It checks texts, visibility, dialogs, toasts and the lines the ad
 * stub logs. The expected strings show the result format: the found word capitalised, a newline,
 * its translation and a newline, or "Kata Tidak Ditemukan" alone on a miss.
 */
package newexperience.kamus.bahasa.daerah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KamusBahasaDaerahTest {

	private KamusBahasaDaerah activity;
	private EditText txtAsal;

	@Before
	public void launch() {
		// setup runs create, start and resume, so whatever the activity shows on launch, such as
		// the first-launch dialog, is already up.
		activity = Robolectric.buildActivity(KamusBahasaDaerah.class).setup().get();
		txtAsal = activity.findViewById(R.id.txtAsal);
		// A user taps the input before typing; Robolectric tracks no window focus by itself.
		txtAsal.requestFocus();
		shadowOf(activity).setCurrentFocus(txtAsal);
	}

	private Spinner spinner(int id) {
		return activity.findViewById(id);
	}

	/**
	 * Selects by label rather than index; a name missing from the first spinner leaves the current
	 * selection unchanged.
	 */
	private void pickRegional(String language) {
		Spinner sp = spinner(R.id.spBahasa1);
		for (int i = 0; i < sp.getCount(); i++) {
			if (sp.getItemAtPosition(i).equals(language)) {
				sp.setSelection(i);
			}
		}
	}

	/**
	 * Returns the result view's text after the click, which stays empty when the app rejects the
	 * input.
	 */
	private String translate(String word) {
		txtAsal.setText(word);
		activity.findViewById(R.id.btnTranslate).performClick();
		return ((TextView) activity.findViewById(R.id.txtHasil)).getText().toString();
	}

	/**
	 * Gives "from>to", for example "Jawa>Indonesia" right after launch.
	 */
	private String choices() {
		return spinner(R.id.spBahasa1).getSelectedItem() + ">" + spinner(R.id.spBahasa2).getSelectedItem();
	}

	@Test
	public void launchShowsMainScreenAndLoadsAnAd() {
		assertEquals(4, spinner(R.id.spBahasa1).getCount());
		assertEquals("Jawa>Indonesia", choices());
		assertEquals(View.GONE, activity.findViewById(R.id.btnDelete).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.btnShare).getVisibility());
		// The stub ad logs under this tag, so any entry proves the activity used the ad during
		// launch.
		assertFalse(ShadowLog.getLogsForTag("StartAppAd").isEmpty());
	}

	@Test
	public void whatsNewShowsOnFirstLaunchOnly() {
		Dialog first = ShadowDialog.getLatestDialog();
		assertTrue(first.isShowing());
		// Storing version_number 1 is what keeps the dialog away on the second launch below, since
		// both activities read the same preferences.
		assertEquals(1, activity.getSharedPreferences("myapp", 0).getInt("version_number", 0));

		ShadowDialog.reset();
		Robolectric.buildActivity(KamusBahasaDaerah.class).setup();
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void swapMovesIndonesiaAndKeepsTheLanguage() {
		// Picking Banjar and then swapping twice must give Banjar back, so the regional choice
		// survives the swap.
		pickRegional("Banjar");
		activity.findViewById(R.id.btnTukar).performClick();
		assertEquals("Indonesia>Banjar", choices());
		activity.findViewById(R.id.btnTukar).performClick();
		assertEquals("Banjar>Indonesia", choices());
	}

	@Test
	public void clearButtonShowsWithTextAndEmptiesTheInput() {
		View btnDelete = activity.findViewById(R.id.btnDelete);
		txtAsal.setText("omah");
		// The clear button follows the input text, so it appears without any click.
		assertEquals(View.VISIBLE, btnDelete.getVisibility());
		btnDelete.performClick();
		assertEquals("", txtAsal.getText().toString());
		assertEquals(View.GONE, btnDelete.getVisibility());
	}

	@Test
	public void menuOpensAboutAndWhatsNew() {
		shadowOf(activity).clickMenuItem(R.id.MenuAbout);
		assertEquals("About", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
		shadowOf(activity).clickMenuItem(R.id.MenuWhatsNew);
		assertEquals("Whats New", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
	}

	@Test
	public void backShowsAdThenExitDialog() {
		// Clearing the log makes index 0 the entry from this back press.
		ShadowLog.clear();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("showAd", ShadowLog.getLogsForTag("StartAppAd").get(0).msg);
		AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
		// The exit dialog cannot be cancelled, so only its buttons close it.
		assertFalse(shadowOf(exit).isCancelable());

		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling runs the dismissal and the click handler's work before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(exit.isShowing());
		assertFalse(activity.isFinishing());
		// Staying in the app loads a fresh ad after the one shown on back.
		assertEquals("loadAd", ShadowLog.getLogsForTag("StartAppAd").get(1).msg);

		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void translatesRegionalToIndonesian() {
		assertEquals("Mangan\nMakan\n", translate("mangan"));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.btnShare).getVisibility());
		// A successful translation sets this background, while the empty-input test expects none.
		assertEquals(R.drawable.menulayout3,
				shadowOf(activity.findViewById(R.id.menuLayout).getBackground()).getCreatedFromResId());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void translatesIndonesianToRegionalAfterSwap() {
		pickRegional("Sunda");
		activity.findViewById(R.id.btnTukar).performClick();
		assertEquals("Rumah\nImah\n", translate("rumah"));
	}

	@Test
	public void enterKeyTranslates() {
		txtAsal.setText("turu");
		txtAsal.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals("Turu\nTidur\n", ((TextView) activity.findViewById(R.id.txtHasil)).getText().toString());
	}

	@Test
	public void emptyInputShowsToastAndRunsNoQuery() {
		// After the reset, a null latest dialog at the end proves that empty input opens no
		// dialog.
		ShadowDialog.reset();
		assertEquals("", translate(""));
		Toast toast = ShadowToast.getLatestToast();
		assertEquals("Masukkan Kata Terlebih Dahulu!",
				((TextView) toast.getView().findViewById(R.id.text)).getText().toString());
		assertNull(ShadowDialog.getLatestDialog());
		assertNull(activity.findViewById(R.id.menuLayout).getBackground());

		ShadowToast.reset();
		// The Enter key goes through the same empty-input check as the button.
		txtAsal.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertNotNull(ShadowToast.getLatestToast());
	}

	@Test
	public void shareSendsTheResult() {
		translate("omah");
		activity.findViewById(R.id.btnShare).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Share Via:", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The shared text is exactly what the result view shows.
		assertEquals("Omah\nRumah\n", send.getStringExtra(Intent.EXTRA_TEXT));

		translate("");
		// Empty input hides the share button again.
		assertEquals(View.GONE, activity.findViewById(R.id.btnShare).getVisibility());
	}

	@Test
	public void exactMatchWinsOverPartialThenMiss() {
		assertEquals("Omah\nRumah\n", translate("omah"));
		// "pangan" gets no exact entry here and is found as the prefix of "Panganan", while "omah"
		// above matches exactly.
		assertEquals("Panganan\nMakanan\n", translate("pangan"));
		assertEquals("Kata Tidak Ditemukan", translate("komputer"));
		activity.findViewById(R.id.btnTukar).performClick();
		// After one swap, an Indonesian word is looked up and its Jawa form is returned.
		assertEquals("Makan\nMangan\n", translate("makan"));
	}

	@Test
	public void eachLanguageReachesItsOwnTable() {
		String[][] pairs = { { "Jawa", "turu" }, { "Sunda", "sare" }, { "Banjar", "guring" }, { "Minang", "lalok" } };
		for (String[] pair : pairs) {
			pickRegional(pair[0]);
			// Capitalises the first letter, so "guring" becomes "Guring", as the expected results
			// do.
			String word = pair[1].substring(0, 1).toUpperCase() + pair[1].substring(1);
			// The language name is the assertion message, so a failure shows which table broke.
			assertEquals(pair[0], word + "\nTidur\n", translate(pair[1]));
			activity.findViewById(R.id.btnTukar).performClick();
			assertEquals(pair[0], "Tidur\n" + word + "\n", translate("tidur"));
			// Swapping back keeps the regional languages in the first spinner for the next
			// pickRegional.
			activity.findViewById(R.id.btnTukar).performClick();
		}
	}
}
