/*
 * Exposes the country-details call to the UI as two LiveData streams: one carries the raw response
 * body on success and the other carries the error. Each getCountryDetails call builds a repository
 * for the given URL and adds the subscription to a CompositeDisposable. onCleared clears that
 * container, so pending requests are disposed when the ViewModel is discarded.
 */
package com.evrelix.evrelix.addaddress;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import okhttp3.ResponseBody;

public class AddressViewModel extends ViewModel {

    private AddressRepository addressRepository;
    private CompositeDisposable disposable = new CompositeDisposable();
    private MutableLiveData<ResponseBody> countryLocationsMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<Throwable> throwableErrorMutableLiveData = new MutableLiveData<>();

    public LiveData<ResponseBody> getCountryLocations() {
        return countryLocationsMutableLiveData;
    }

    public LiveData<Throwable> getError() {
        return throwableErrorMutableLiveData;
    }

    public void getCountryDetails(String url) {
        // The same url serves as the repository's base URL and as the full request URL passed
        // through @Url.
        addressRepository = new AddressRepository(url);
        disposable.add(addressRepository.getCountryDetails(url)
                .subscribeWith(new DisposableSingleObserver<ResponseBody>() {
                    @Override
                    public void onSuccess(ResponseBody addCreditCard) {
                        // postValue hands delivery to the main thread. A ResponseBody is a
                        // one-shot stream, so observers can read its content only once.
                        countryLocationsMutableLiveData.postValue(addCreditCard);
                    }

                    @Override
                    public void onError(Throwable e) {
                        throwableErrorMutableLiveData.postValue(e);
                    }
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // clear disposes every subscription added so far but leaves the container usable.
        disposable.clear();
    }

}
