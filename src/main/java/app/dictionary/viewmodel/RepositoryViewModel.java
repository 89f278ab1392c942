/*
 * Lifecycle ViewModel that keeps an AdState, given at construction, in a public final field.
 */
package app.dictionary.viewmodel;

import androidx.lifecycle.ViewModel;

import app.dao.AdState;

public final class RepositoryViewModel extends ViewModel {
   public final AdState repository;

   public RepositoryViewModel(AdState repository) {
      this.repository = repository;
   }
}
