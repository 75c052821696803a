/*
 * A plain View subclass that adds nothing beyond its constructor.
 */
package newexperience.kamus.bahasa.daerah;

import android.content.Context;
import android.view.View;

public class DrawView extends View {

	public DrawView(Context context) {
		super(context);
	}
}
