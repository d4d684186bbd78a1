/*
 * Copies each new String value from observed LiveData into the TextView it was given at
 * construction.
 */
package app.quotes;

import android.widget.TextView;

import androidx.lifecycle.Observer;

public final class TextViewObserver implements Observer<String> {
    public final TextView textView;

    public TextViewObserver(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void onChanged(String newText) {
    textView.setText(newText);

    }
}
