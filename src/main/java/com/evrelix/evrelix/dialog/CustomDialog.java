/*
 * A configurable dialog that shows either a message with buttons or an email-style text field with
 * buttons. Callers set the layout resource, layout type, title, texts and button listeners through
 * setters, then call show(). onCreate reads those fields once and, depending on the layout type,
 * binds views found by id in the chosen layout. The text-field variant keeps its EditText so
 * getEnteredString can later read what was typed.
 */
package com.evrelix.evrelix.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.utils.Util;

import java.util.Objects;

public class CustomDialog extends Dialog {
    private String mTitle;
    private String mMessage;
    private String mEditHint;
    private int mLayout;
    private boolean isTitleCaps;
    private int mLayoutType;
    /**
     * These constants are instance fields, so callers read them through an instance, as in
     * dialog.LAYOUT_TYPE_EDIT_TEXT. mLayoutType defaults to 0, which matches neither, so only the
     * title gets bound.
     */
    public int LAYOUT_TYPE_TEXT = 2;
    public int LAYOUT_TYPE_EDIT_TEXT = 1;
    private View.OnClickListener positiveButtonListener = null;
    private View.OnClickListener negativeButtonListener = null;
    private String textButtonNegative;
    private String textButtonPositive;
    private EditText editText;
    private boolean showKeyboardOnStart;
    private boolean isDisplayEditText = true;
    private String enteredString = "";

    /**
     * After onCreate has bound the edit-text layout, this returns the live text. Before that, or
     * with the text layout, it returns the last value given to setEnteredString, which starts as
     * "".
     */
    public String getEnteredString() {
        if (editText != null) {
            enteredString = editText.getText().toString();
        }
        return enteredString;
    }

    public void setEnteredString(String enteredString) {
        this.enteredString = enteredString;
    }

    private Context context;

    public CustomDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The transparent window background leaves drawing of any background to the layout's own
        // views. requestWindowFeature must come before setContentView, as Android requires.
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayout());
        TextView title = findViewById(R.id.text_title);
        if (!TextUtils.isEmpty(getTitle())) {
            title.setVisibility(View.VISIBLE);
            title.setText(getTitle());
        } else {
            title.setVisibility(View.GONE);
        }
        if (isTitleCaps())
            title.setAllCaps(true);
        if (getLayoutType() == LAYOUT_TYPE_TEXT) {
            TextView editText = findViewById(R.id.text_message);
            // When the title is hidden, the message gets dp10 side padding and dp20 top padding so
            // it does not sit against the top edge.
            if (!title.isShown()) {
                int padding = (int) context.getResources().getDimension(R.dimen.dp10);
                editText.setPadding(padding, (int) context.getResources().getDimension(R.dimen.dp20), padding, 0);
            }
            editText.setText(getMessage());
            TextView buttonPositive = findViewById(R.id.text_positive);
            TextView buttonNegative = findViewById(R.id.text_negative);
            buttonPositive.setText(textButtonPositive);
            buttonNegative.setText(textButtonNegative);
            LinearLayout negativeButtonLayout = findViewById(R.id.linear_negative);
            buttonPositive.setOnClickListener(positiveButtonListener);
            // The negative button row appears only when a listener is set. The positive button is
            // always bound, even to a null listener.
            if (negativeButtonListener != null) {
                negativeButtonLayout.setVisibility(View.VISIBLE);
                buttonNegative.setOnClickListener(negativeButtonListener);
            } else {
                negativeButtonLayout.setVisibility(View.GONE);
            }
        } else if (getLayoutType() == LAYOUT_TYPE_EDIT_TEXT) {
            editText = findViewById(R.id.edit_email);
            if (isTitleCaps()) {
                editText.setAllCaps(true);
                // setAllCaps changes only how the text is displayed. The AllCaps filter also
                // uppercases the characters actually entered, so getEnteredString returns
                // uppercase.
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
            }
            Button buttonPositive = findViewById(R.id.button_positive);
            Button buttonNegative = findViewById(R.id.button_negative);
            if (isDisplayEditText()) {
                editText.setVisibility(View.VISIBLE);
            } else {
                editText.setVisibility(View.GONE);
            }
            editText.setHint(getEditHint());
            buttonPositive.setText(textButtonPositive);
            buttonNegative.setText(textButtonNegative);
            buttonPositive.setOnClickListener(positiveButtonListener);
            buttonNegative.setOnClickListener(negativeButtonListener);
            // Focus goes to the field before Util.showKeyboard is called with this dialog.
            if (showKeyboardOnStart) {
                editText.requestFocus();
                Util.showKeyboard(this);
            }
        }
    }

    private boolean isDisplayEditText() {
        return isDisplayEditText;
    }

    public void setDisplayEditText(boolean displayEditText) {
        isDisplayEditText = displayEditText;
    }

    private String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    private boolean isTitleCaps() {
        return isTitleCaps;
    }

    public void setTitleCaps(boolean titleCaps) {
        isTitleCaps = titleCaps;
    }

    private String getMessage() {
        return mMessage;
    }

    public void setMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    /**
     * Only stores the text and listener; they reach the views in onCreate, which runs once, so
     * calls made after the first show() do not change the buttons.
     */
    public void setPositveButton(String text, View.OnClickListener listener) {
        dismiss();
        textButtonPositive = text;
        this.positiveButtonListener = listener;
    }

    public void setNegativeButton(String text, View.OnClickListener listener) {
        dismiss();
        textButtonNegative = text;
        this.negativeButtonListener = listener;
    }

    private int getLayout() {
        return mLayout;
    }

    public void setLayout(int layout) {
        this.mLayout = layout;
    }

    private int getLayoutType() {
        return mLayoutType;
    }

    public void setmLayoutType(int mLayoutType) {
        this.mLayoutType = mLayoutType;
    }

    private String getEditHint() {
        return mEditHint;
    }

    public void setEditHint(String mEditHint) {
        this.mEditHint = mEditHint;
    }

    /**
     * Takes effect only if called before show(), and only the edit-text layout reads it.
     */
    public void showKeyboardOnStart() {
        showKeyboardOnStart = true;
    }
}
