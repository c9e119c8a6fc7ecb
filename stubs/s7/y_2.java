package s7;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

/** Stand-in for the password-toggle delegate: f its field, g whether the toggle shows the text. */
public class y_2 {
    public final EditText f;
    public boolean g;

    public y_2(EditText field) {
        f = field;
    }

    /** Refreshes the toggle from the field. */
    public void q() {
        g = !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
