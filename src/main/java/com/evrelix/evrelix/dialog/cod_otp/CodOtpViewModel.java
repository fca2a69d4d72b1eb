/*
 * Makes the OTP send, resend and verify calls for the COD OTP dialog and exposes their results as
 * LiveData. Each request posts true to the progress flag, subscribes to a CODRepository Single,
 * and on either outcome posts false before posting the model or the Throwable. Send and resend
 * share one method, and only the isResend flag chooses which LiveData gets the result; all three
 * requests report failures through the same Throwable LiveData. Subscriptions are collected in one
 * CompositeDisposable that is cleared along with the view model.
 */
package com.evrelix.evrelix.dialog.cod_otp;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.evrelix.evrelix.model.OTPModel;
import com.evrelix.evrelix.repository.CODRepository;
import com.evrelix.evrelix.utils.ServerHost;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

public class CodOtpViewModel extends ViewModel {
    /**
     * Holds every request subscription so onCleared can drop any still pending.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private final CODRepository homeRepository = new CODRepository(ServerHost.of("https://www.store.example"));
    private final MutableLiveData<OTPModel> sendOtpModelMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<OTPModel> reSendOtpModelMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<Throwable> otpThrowable = new MutableLiveData<>();
    /**
     * True while a request is running; the dialog shows its progress view from it.
     */
    private final MutableLiveData<Boolean> progressDialogMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<OTPModel> verifyOtpModelMutableLiveData = new MutableLiveData<>();


    public MutableLiveData<Boolean> getProgressDialogMutableLiveData() {
        return progressDialogMutableLiveData;
    }

    public MutableLiveData<OTPModel> getSendOTPModelMutableLiveData() {
        return sendOtpModelMutableLiveData;
    }

    public MutableLiveData<OTPModel> getReSendOTPModelMutableLiveData() {
        return reSendOtpModelMutableLiveData;
    }

    public MutableLiveData<OTPModel> getVerifyOTPModelMutableLiveData() {
        return verifyOtpModelMutableLiveData;
    }

    public MutableLiveData<Throwable> getOTPThrowable() {
        return otpThrowable;
    }

    public void sendOtp(OTPModel otpModel, boolean isResend) {
        // postValue may be called from any thread; observers receive the latest value on the main
        // thread.
        progressDialogMutableLiveData.postValue(true);
        disposable.add(homeRepository.sendOtp(otpModel, isResend).subscribeWith(new DisposableSingleObserver<OTPModel>() {
            @Override
            public void onSuccess(@NonNull OTPModel model) {
                progressDialogMutableLiveData.postValue(false);
                // With isResend true the model reaches the resend observer, which restarts the
                // timer and counts the resend.
                if (isResend) {
                    reSendOtpModelMutableLiveData.postValue(model);
                } else {
                    sendOtpModelMutableLiveData.postValue(model);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                progressDialogMutableLiveData.postValue(false);
                // Send and resend failures share this LiveData, so its observer cannot tell which
                // request failed.
                otpThrowable.postValue(e);
            }
        }));

    }

    public void verifyOtp(OTPModel otpModel) {
        progressDialogMutableLiveData.postValue(true);
        disposable.add(homeRepository.verifyOtp(otpModel).subscribeWith(new DisposableSingleObserver<OTPModel>() {
            @Override
            public void onSuccess(@NonNull OTPModel model) {
                progressDialogMutableLiveData.postValue(false);
                // Success here only means the call completed; the model's status says whether the
                // code was accepted.
                verifyOtpModelMutableLiveData.postValue(model);

            }

            @Override
            public void onError(@NonNull Throwable e) {
                progressDialogMutableLiveData.postValue(false);
                otpThrowable.postValue(e);
            }
        }));

    }

    @Override
    protected void onCleared() {
        // clear() disposes every held subscription, so no callback posts after the view model is
        // gone.
        disposable.clear();
        super.onCleared();
    }
}
