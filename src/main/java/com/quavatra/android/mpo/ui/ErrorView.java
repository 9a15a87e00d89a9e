/*
 * A text view with three states: a message with a top icon and no tap action, an error whose tap
 * calls the retry listener, and hidden.
 */
package com.quavatra.android.mpo.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.quavatra.android.mpo.R;

/** Shows a message with an icon, or a load error that retries when tapped. */
public class ErrorView extends TextView {

	public interface RetryListener {
		void onRetry();
	}

	public ErrorView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void showMessage(String message, int iconRes) {
		setText(message);
		setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0);
		// Clears any retry listener left by an earlier showError.
		setOnClickListener(null);
		setVisibility(VISIBLE);
	}

	public void showError(Throwable error, final RetryListener retryListener) {
		// The error's message is formatted into the retry string, which the tests see starting
		// with Laden fehlgeschlagen.
		setText(getContext().getString(R.string.ft_mpo_error_retry, error.getMessage()));
		setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				retryListener.onRetry();
			}
		});
		setVisibility(VISIBLE);
	}

	public void hide() {
		setVisibility(GONE);
	}
}
