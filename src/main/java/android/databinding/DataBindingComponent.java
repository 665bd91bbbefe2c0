package android.databinding;

/**
 * The component type the data binding compiler generates for the app. No layout here uses a
 * binding adapter that needs an instance, so it declares no getters.
 */
public interface DataBindingComponent {
}
