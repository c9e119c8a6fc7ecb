/*
 * One click listener class serves two cases picked by kind: 0 treats target as the MainActivity
 * and opens its store page after closing the drawer, and any other value treats target as a y_2
 * and toggles whether its EditText f shows its text as password dots. The target's type must agree
 * with kind, or the cast fails on click.
 */
package app.wallpaper;

import android.content.Intent;
import android.net.Uri;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.databinding.ActivityMainBinding;

import com.eldador.oclanda.uiScreens.MainActivity;

import s7.y_2;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchingClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                // Open the app's store page.
                MainActivity activity = (MainActivity) target;
                ActivityMainBinding binding = activity.binding;
                // The drawer closes first; a failure to start the viewer is only printed.
                binding.drawerLayout.c();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id="
                                    + activity.getPackageName())));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            default: {
                // Toggle between hidden and visible password text, keeping the cursor position.
                y_2 delegate = (y_2) target;
                EditText editText = delegate.f;
                // A null field makes the click do nothing, including skipping q.
                if (editText != null) {
                    // Saved first and restored after, since swapping the transformation method may
                    // move the cursor.
                    int selectionEnd = editText.getSelectionEnd();
                    if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // getSelectionEnd gives -1 when there is no selection, so only a real position
                    // is restored.
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    // q runs only after the display of the text has changed.
                    delegate.q();
                }
                break;
            }
        }
    }
}
