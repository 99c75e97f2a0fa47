/*
 * Builds the login screen's LoginViewChangeModel, backed by the LoginRepository instance over a
 * new LoginDataSource, and rejects every other requested class.
 */
package com.galrotia.acube.ui.person.login.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.galrotia.acube.ui.person.login.data.LoginDataSource;
import com.galrotia.acube.ui.person.login.data.LoginRepository;

public class LoginViewModelFactory implements ViewModelProvider.Factory {

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel.class itself returns a
        // LoginViewChangeModel, while unrelated classes reach the exception.
        if (modelClass.isAssignableFrom(LoginViewChangeModel.class)) {
            return (T) new LoginViewChangeModel(
                    LoginRepository.getInstance(new LoginDataSource()));
        } else {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
    }
}
