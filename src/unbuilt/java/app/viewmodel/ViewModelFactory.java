/*
 * Supplies ViewModels to the androidx lifecycle framework by passing three fields of the stored
 * ViewModelDependencies to the stored UseCaseFactory.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.h_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import usecase.UseCaseFactory;

import lg.j_2;

import common.ViewModelDependencies;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final UseCaseFactory useCase;
    public final ViewModelDependencies dependencies;

    public ViewModelFactory(UseCaseFactory useCase, ViewModelDependencies dependencies) {
        this.useCase = useCase;
        this.dependencies = dependencies;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        j_2.g("modelClass", modelClass);
        // Every requested modelClass gets the same useCase.create call; the unchecked cast to T
        // means a result of another type fails only where the caller uses it.
        return (T) this.useCase.create(this.dependencies.block, this.dependencies.savedState, this.dependencies.config);
    }

    @Override
    public ViewModel create(Class modelClass, CreationExtras extras) {
        return h_2.b(this, modelClass, extras);
    }
}
