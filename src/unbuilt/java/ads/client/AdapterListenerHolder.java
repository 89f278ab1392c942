package ads.client;

/**
 * Holds one loader entry typed as request options and another typed as options, plus a listener
 * field that is filled in after construction.
 */
public final class AdapterListenerHolder {
   public final k8.d.b_2 requestOptions;
   public final k8.d.a_2 options;
   public ClientInitializer listener;

   public AdapterListenerHolder(r7.e_2 requestOptions, r7.e_2 options) {
      this.requestOptions = requestOptions;
      this.options = options;
   }
}
