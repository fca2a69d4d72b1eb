/*
 * A text field that keeps its caret at the end and hands six-character input to a paste listener
 * instead of inserting it. Every constructor runs init, which adds a watcher that moves the
 * selection to the end after each change. While a listener is set, two paths deliver a
 * six-character string to it: keyboard commits through the wrapped InputConnection, and the
 * context-menu paste, which reads the clipboard on a later main-thread pass. Delete key events
 * also move the caret to the end first, so deletion starts from the last character.
 */
package com.evrelix.evrelix.utils;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Custom EditText
 * to handle OTP service
 */
public class OtpEditText extends AppCompatEditText {

    /**
     * Receives six-character strings in place of normal insertion; while it is null, commits and
     * pastes behave as in a plain EditText.
     */
    private OnPasteListener onPasteListener;

    public OtpEditText(Context context) {
        super(context);
        init();
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including setText from code, so the caret always
                // ends up after the last character; s.length() is a valid index because a
                // selection may sit at the very end.
                if (s != null)
                    setSelection(s.length());
            }
        });
    }

    public void setOnPasteListener(OnPasteListener onPasteListener) {
        this.onPasteListener = onPasteListener;
    }

    public interface OnPasteListener {
        void onTextPaste(String text);
    }

    private class OtpInputConnection extends InputConnectionWrapper {

        public OtpInputConnection(InputConnection target, boolean mutable) {
            super(target, mutable);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // A six-character commit, such as a code offered by the keyboard, is passed on whole
            // and reported as handled, so nothing is inserted and the listener decides how to fill
            // the field; any other length, including single typed characters, goes through
            // unchanged.
            if (onPasteListener != null && text.length() == 6) {
                onPasteListener.onTextPaste(text.toString());
                return true;
            } else {
                return super.commitText(text, newCursorPosition);
            }
        }
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Every input connection the keyboard opens on this view goes through the wrapper; mutable
        // true allows its target to be replaced later.
        return new OtpInputConnection(super.onCreateInputConnection(outAttrs), true);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if (id == android.R.id.paste && onPasteListener != null) {
            // The clipboard is read in a Runnable posted to this view's handler, so the listener
            // is called on a later main-thread pass and not inside this call.
            post(() -> {
                ClipboardManager clipboardManager = (ClipboardManager)getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager.hasPrimaryClip()){
                    CharSequence clipboardText = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                    // Only the first clip item is checked, and text of any other length is dropped
                    // without inserting anything.
                    if (clipboardText != null && clipboardText.length() == 6) {
                        onPasteListener.onTextPaste(clipboardText.toString());
                    }
                }
            });
            // Returning true while a listener is set suppresses the default paste for every clip,
            // so a five-character clip inserts nothing at all.
            return true;
        }

        return super.onTextContextMenuItem(id);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Moving the caret before the key reaches super makes backspace remove the last character
        // even after the user has tapped into the middle of the text.
        if (event.getAction() == KeyEvent.ACTION_DOWN &&
                event.getKeyCode() == KeyEvent.KEYCODE_DEL && getText() != null) {
            setSelection(getText().length());
        }
        return super.dispatchKeyEvent(event);
    }
}
