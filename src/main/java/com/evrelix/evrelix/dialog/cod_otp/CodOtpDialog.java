/*
 * Runs a six-field OTP check as a DialogFragment. On opening it requests an OTP for the phone
 * number, lets the user type or paste the code into six chained fields, then verifies it, while a
 * countdown gates a limited number of resends. The fragment drives CodOtpViewModel and reacts
 * through LiveData streams for send, resend, verify, errors and the progress spinner. mPinId, set
 * by each successful send or resend, must be present before a verify or resend is sent. A
 * successful verify posts an "otp_valid" fragment result and closes after two seconds; a failed
 * first send or any request error closes after five.
 */
package com.evrelix.evrelix.dialog.cod_otp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.evrelix.evrelix.R;
import com.evrelix.evrelix.databinding.DialogOtpScreenBinding;
import com.evrelix.evrelix.model.CountryData;
import com.evrelix.evrelix.model.OTPModel;
import com.evrelix.evrelix.utils.OtpEditText;

import java.util.Locale;

public class CodOtpDialog extends DialogFragment {
    public final static String COD_FRAGMENT_TAG = "cod_dialog";
    OtpEditText[] editTexts;
    Context context;


    private DialogOtpScreenBinding binding;
    private CodOtpViewModel codOtpViewModel;
    /**
     * Overwritten by startTimer from the country's PIN time-to-live before any timer uses it.
     */
    private long START_TIME_IN_MILLIS = 5000;
    /**
     * Counts successful resends and is compared with getIbResendLimit using <=, so a limit of 2
     * still allows a resend while the count is 0, 1 or 2.
     */
    int resendLimit = 0;
    private String mPinId = "";
    /**
     * True only while the resend handler clears the fields, so the text watcher skips its
     * background update meanwhile.
     */
    private boolean resendFlag = false;
    String phoneNumber;
    CountryData countryCurrency;
    /**
     * Set when a delayed dismissal is scheduled; lets onResume finish a dismissal that
     * dismissDialog had to skip.
     */
    private boolean dismissWithDelayStarted;

    /**
     * The FragmentManager uses this constructor when it recreates the fragment; phone number and
     * country stay null then, which onCreateView handles by dismissing.
     */
    public CodOtpDialog() {
    }

    /**
     * These values are kept only in fields, not in fragment arguments, so they are lost if the
     * fragment is recreated.
     */
    public CodOtpDialog(Context context, String phoneNumber, CountryData countryCurrency) {

        this.context = context;
        this.phoneNumber = phoneNumber;
        this.countryCurrency = countryCurrency;
    }


    @Nullable
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflated here so onCreateView can wire up the same binding afterwards.
        binding = DialogOtpScreenBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setView(binding.getRoot())
                .create();

        dialog.setOnKeyListener((dialog1, keyCode, event) -> event.getAction() == 4);

        if (dialog.getWindow() != null) {
            // ADJUST_PAN moves the window so the focused OTP field stays visible above the
            // keyboard.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A recreated fragment has no country data; dismissAllowingStateLoss is used because state
        // may already have been saved.
        if (countryCurrency == null) {
            dismissAllowingStateLoss();
            return null;
        }
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(false);
        }
        // The countdown starts before the first OTP request is even sent.
        startTimer();
        Activity activity = getActivity();
        if (activity != null) {
            // The width change is applied to the hosting activity's window attributes.
            Window window = getActivity().getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                layoutParams.copyFrom(window.getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(layoutParams);
            }

        }

        // Scoped to this fragment, so requests and their LiveData outlive a configuration change
        // of the fragment.
        codOtpViewModel = new ViewModelProvider(this).get(CodOtpViewModel.class);

        binding.closeOtpIv.setOnClickListener(view -> dismissDialog());


        // The array order is the field order; watchers, the DEL handling and handlePaste all rely
        // on these indices.
        editTexts = new OtpEditText[]{binding.editText1, binding.editText2, binding.editText3, binding.editText4, binding.editText5, binding.editText6};

        for (int i = 0; i < editTexts.length; i++) {
            // Add text change listeners to each EditText
            editTexts[i].addTextChangedListener(new OTPTextWatcher(editTexts, i));
            int finalI1 = i;
            // DEL on an empty field moves focus back one field; returning false leaves the key to
            // default handling, so deletion in a filled field still works.
            editTexts[i].setOnKeyListener((v, keyCode, event) -> {
                // Check if the key is the "DEL" key
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Move focus back to the previous field when the current one is empty
                    if (editTexts[finalI1].getText().toString().isEmpty() && finalI1 > 0) {
                        editTexts[finalI1 - 1].requestFocus();
                    }
                }
                return false;
            });
        }
        // Only the first field starts enabled; each watcher enables the next field as the current
        // one fills.
        for (int i = 1; i < editTexts.length; i++) {
            editTexts[i].setEnabled(false);
        }
        for (OtpEditText edt : editTexts) {
            // Every field forwards pastes to handlePaste, so pasting into any of them fills all
            // six.
            edt.setOnPasteListener(pastedText -> {
                handlePaste(pastedText);
            });
        }
        binding.confirmBtn.setOnClickListener(view -> {
            // Joins the trimmed text of all fields; since the button is enabled only when all six
            // are non-empty, this is normally six characters.
            StringBuilder stringBuilder = new StringBuilder(0);
            for (EditText editText : editTexts) {
                // Concatenate the input from each EditText
                stringBuilder.append(editText.getText().toString().trim());
            }
            // mPinId stays empty until a send or resend succeeds, so no verify goes out before
            // that.
            if (mPinId != null && !mPinId.isEmpty() && stringBuilder.length() > 0) {
                // Create OTPModel and set data for verification
                OTPModel otpModel = new OTPModel();
                otpModel.setPhoneNumber(phoneNumber);
                otpModel.setPinId(mPinId);
                otpModel.setOtp(stringBuilder.toString());
                codOtpViewModel.verifyOtp(otpModel);
                resendFlag = false;
                // The verify layout stays hidden until the result arrives; wrongOTP shows it again
                // on failure.
                binding.verifyLayout.setVisibility(View.GONE);
                hideKeyboard();
            }
        });

        binding.otpResend.setOnClickListener(view -> {
            if (resendLimit <= countryCurrency.getIbResendLimit()) {
                resendFlag = true;
                // Later fields are disabled again so entry restarts from the first field.
                for (int i = 1; i < editTexts.length; i++) {
                    editTexts[i].setEnabled(false);
                }
                // Clear the text and set the background for each EditText
                for (EditText editText : editTexts) {
                    editText.setText("");
                    editText.setBackgroundResource(R.drawable.otp_bg_default);
                }
                // The flag is reset only after the loop because each setText calls the watcher
                // synchronously.
                resendFlag = false;
                // A resend reuses the pin id from the earlier send; without it nothing is
                // requested, but the fields are still cleared.
                if (mPinId != null && !mPinId.isEmpty()) {
                    // Create OTPModel and set data for OTP resend request
                    OTPModel otpModel = new OTPModel();
                    otpModel.setPhoneNumber(phoneNumber);
                    otpModel.setPinId(mPinId);
                    codOtpViewModel.sendOtp(otpModel, true);
                }
                // Set focus to the first EditText
                binding.editText1.requestFocus();
            }
        });
        // The first request carries only the phone number, and isResend false routes its answer to
        // the send LiveData.
        OTPModel otpModel = new OTPModel();
        otpModel.setPhoneNumber(phoneNumber);
        codOtpViewModel.sendOtp(otpModel, false);
        // Observers use the activity as lifecycle owner, so they stay registered as long as the
        // activity; the getActivity() check ignores results that arrive after the fragment is
        // detached.
        codOtpViewModel.getSendOTPModelMutableLiveData().observe(requireActivity(), otpModel1 -> {
            if (getActivity() != null) {
                if (otpModel1.isStatus()) {
                    binding.editText1.requestFocus();
                    binding.otpSent.setText(otpModel1.getMessage());
                    binding.otpSent.setVisibility(View.VISIBLE);
                    binding.textView48.setText(context.getString(R.string.otp_sent_registered, phoneNumber));
                    autoHideTv(binding.otpSent);
                    binding.verifyLayout.setVisibility(View.VISIBLE);
                    binding.wentWrongLayout.setVisibility(View.GONE);
                    // Saved for the confirm and resend handlers.
                    mPinId = otpModel1.getPinId();
                } else {
                    binding.verifyLayout.setVisibility(View.GONE);
                    binding.wentWrongLayout.setVisibility(View.VISIBLE);
                    if (otpModel1.getMessage() != null && !TextUtils.isEmpty(otpModel1.getMessage())) {
                        binding.errorMsg.setText(otpModel1.getMessage());
                    } else {
                        binding.errorMsg.setText(context.getString(R.string.something_went_wrong));
                    }
                    // A failed first send shows the error and closes the dialog after five
                    // seconds.
                    dismissalWithDelay(5000);
                }
            }
        });
        codOtpViewModel.getReSendOTPModelMutableLiveData().observe(requireActivity(), otpModel1 -> {
            if (getActivity() != null) {
                if (otpModel1.isStatus()) {
                    // Each successful resend starts a new countdown, and only here is resendLimit
                    // incremented.
                    startTimer();
                    resendLimit++;
                    binding.verifyLayout.setVisibility(View.VISIBLE);
                    binding.otpSent.setText(otpModel1.getMessage());
                    binding.otpSent.setVisibility(View.VISIBLE);
                    autoHideTv(binding.otpSent);
                    binding.wentWrongLayout.setVisibility(View.GONE);
                    mPinId = otpModel1.getPinId();
                } else {
                    // A failed resend shows its message in otpExpired and leaves the dialog open.
                    wrongOTP(otpModel1.getMessage());

                }
            }
        });
        codOtpViewModel.getVerifyOTPModelMutableLiveData().observe(requireActivity(), otpModel1 -> {
            if (getActivity() != null) {
                if (otpModel1.isStatus()) {
                    showOtpVerifiedSuccessUI(otpModel1.getMessage());
                } else {
                    // A rejected code shows the error and disables confirm; it is enabled again
                    // once the user edits a field and all six are filled.
                    wrongOTP(otpModel1.getMessage());
                }
            }
        });
        // Errors from send, resend and verify all arrive here and all close the dialog after five
        // seconds.
        codOtpViewModel.getOTPThrowable().observe(requireActivity(), throwable -> {
            if (getActivity() != null) {
                binding.verifyLayout.setVisibility(View.GONE);
                binding.wentWrongLayout.setVisibility(View.VISIBLE);
                if (throwable.getMessage() != null && !TextUtils.isEmpty(throwable.getMessage())) {
                    binding.errorMsg.setText(throwable.getMessage());
                } else {
                    binding.errorMsg.setText(context.getString(R.string.something_went_wrong));
                }
                dismissalWithDelay(5000);
            }
        });
        codOtpViewModel.getProgressDialogMutableLiveData().observe(requireActivity(), aBoolean -> {
            if (aBoolean) {
                binding.progressOtp.setVisibility(View.VISIBLE);
            } else {
                binding.progressOtp.setVisibility(View.GONE);
            }
        });
        // Posted so showSoftInput runs after the focus change is handled; it fires on both gaining
        // and losing focus.
        editTexts[0].setOnFocusChangeListener((v, hasFocus) -> editTexts[0].post(() -> {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editTexts[0], InputMethodManager.SHOW_IMPLICIT);
        }));
        return binding.getRoot();
    }


    /**
     * One watcher per field, holding that field's index into the shared array.
     */
    private class OTPTextWatcher implements TextWatcher {
        private final EditText[] editTexts;
        private final int currentIndex;

        OTPTextWatcher(EditText[] editTexts, int currentIndex) {
            // Initialize the OTPTextWatcher with the array of EditText and the current index
            this.editTexts = editTexts;
            this.currentIndex = currentIndex;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // This method is not used in this case
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Enable the next EditText if there is text in the current EditText
            if (currentIndex + 1 < editTexts.length) {
                // The next field is enabled only while this one has non-blank text, so clearing a
                // field disables the one after it.
                editTexts[currentIndex + 1].setEnabled(charSequence.toString().trim().length() > 0);
            }
            if (!resendFlag) {
                updateEditTextBackgrounds(editTexts);
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // If there is text in the current EditText, move focus to the next EditText
            if (editable.length() == 1) {
                // Focus moves only when the field holds exactly one character; the last field
                // keeps focus.
                if (currentIndex < editTexts.length - 1) {
                    editTexts[currentIndex + 1].requestFocus();
                }
            }
            // With fields "1", "2", "" and the rest, the first two set the button enabled, the
            // third disables it and breaks, so it ends enabled only when all six are non-empty.
            for (EditText editText : editTexts) {
                // Enable the "Confirm" button if all EditText fields are filled
                if (editText.length() != 0) {
                    binding.confirmBtn.setEnabled(true);
                } else {
                    if (binding.confirmBtn.isEnabled()) {
                        binding.confirmBtn.setEnabled(false);
                    }
                    break;
                }
            }
        }

    }


    /**
     * Shows the message in otpExpired in place of otpSent and hides it again after four seconds.
     */
    private void wrongOTP(String message) {
        // Show OTP verification error message
        binding.verifyLayout.setVisibility(View.VISIBLE);
        binding.otpExpired.setVisibility(View.VISIBLE);
        binding.otpSent.setVisibility(View.GONE);
        if (message != null && !TextUtils.isEmpty(message)) {
            binding.otpExpired.setText(message);
        } else {
            binding.otpExpired.setText(context.getString(R.string.something_went_wrong));
        }
        binding.confirmBtn.setEnabled(false);
        autoHideTv(binding.otpExpired);
    }

    public void hideKeyboard() {
        View viewTmp = binding.getRoot();
        // Uses the context passed to the constructor.
        InputMethodManager imeManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imeManager.hideSoftInputFromWindow(viewTmp.getWindowToken(), 0);
    }

    private void handlePaste(String pastedText) {
        // Distribute the pasted text to the EditText fields
        if (pastedText.length() == editTexts.length) {
            for (int i = 0; i < editTexts.length; i++) {
                editTexts[i].setText(String.valueOf(pastedText.charAt(i)));
            }
        } else {
            Toast.makeText(context, "Invalid OTP length", Toast.LENGTH_SHORT).show();
        }
    }

    private void dismissDialog() {
        // Dismiss only while the dialog is still shown and not already being removed
        if (getDialog() != null && getDialog().isShowing() && !isRemoving()) {
            // Cleared so onResume does not try a second dismissal.
            dismissWithDelayStarted = false;
            super.dismiss();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // DialogFragment hides its dialog when stopped; a delayed dismissal that ran then found it
        // not showing and left the flag set, so it is finished here once the dialog is visible
        // again.
        if (dismissWithDelayStarted && getDialog() != null && getDialog().isShowing()) {
            super.dismiss();
        }
    }

    private void startTimer() {
        binding.otpTimer.setVisibility(View.VISIBLE);
        binding.otpResend.setVisibility(View.GONE);
        // The time-to-live is a string of seconds, so "60" gives 60000 ms; Long.parseLong throws
        // on a non-numeric value.
        START_TIME_IN_MILLIS = (Long.parseLong(countryCurrency.getIbPinTimeToLive()) * 1000);
        new CountDownTimer(START_TIME_IN_MILLIS, 1000) {
            public void onTick(long millisUntilFinished) {
                updateTimerText(millisUntilFinished);
            }

            public void onFinish() {
                binding.otpTimer.setVisibility(View.GONE);
                binding.otpResend.setVisibility(View.VISIBLE);
                // Replaces the previous line's setting, so resend shows only while the resend
                // count is within the limit.
                binding.otpResend.setVisibility(resendLimit <= countryCurrency.getIbResendLimit() ? View.VISIBLE : View.GONE);
                updateTimerText(0);
            }
        }.start();
    }

    private void updateTimerText(long millisUntilFinished) {
        String timerText;
        // 125000 ms gives 125 s and "02:05"; zero or less shows "00:00".
        if (millisUntilFinished > 0) {
            @SuppressLint("DefaultLocale") String formattedTime = String.format(Locale.getDefault(),
                    "%02d:%02d",
                    (int) (millisUntilFinished / 1000) / 60,
                    (int) (millisUntilFinished / 1000) % 60);
            timerText = formattedTime;
        } else {
            timerText = "00:00";
        }
        // The time text is placed into the resend_otp_msg string resource.
        String resendMessage = context.getString(R.string.resend_otp_msg, timerText);
        binding.otpTimer.setText(resendMessage);
    }


    private void updateEditTextBackgrounds(EditText[] editTexts) {
        // Update the background of EditText fields based on whether they have text
        for (EditText editText : editTexts) {
            // A field with one character gets otp_bg_default; any other length, including empty,
            // gets otp_bg_selected.
            if (editText.getText().toString().length() == 1) {
                editText.setBackgroundResource(R.drawable.otp_bg_default);
            } else {
                editText.setBackgroundResource(R.drawable.otp_bg_selected);
            }
        }
    }

    private void showOtpVerifiedSuccessUI(String message) {
        // Show the OTP verification success UI
        binding.verifyLayout.setVisibility(View.GONE);
        binding.verifySuccessLayout.setVisibility(View.VISIBLE);
        binding.otpSuccessTv.setText(message);

        // The result is set under "requestKey" with otp_valid true, for listeners on the parent
        // fragment manager.
        Bundle result = new Bundle();
        result.putBoolean("otp_valid", true);
        getParentFragmentManager().setFragmentResult("requestKey", result);

        hideKeyboard();
        // The two-second delay leaves the success message on screen before closing.
        dismissalWithDelay(2000);
    }

    public void autoHideTv(TextView textView) {
        // new Handler() uses the calling thread's looper; the view is hidden after four seconds.
        new Handler().postDelayed(() -> textView.setVisibility(View.GONE), 4000);
    }

    public void dismissalWithDelay(long delay) {
        // The flag is set before posting so onResume can complete the dismissal if dismissDialog
        // has to skip it.
        dismissWithDelayStarted = true;
        new Handler().postDelayed(this::dismissDialog, delay);
    }

}
