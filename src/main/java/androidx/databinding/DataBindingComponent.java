package androidx.databinding;

/**
 * The app's binding component. Every own @BindingAdapter (utils.data.ImageViewAdapter) is static,
 * so no adapter instance has to be supplied here.
 */
public interface DataBindingComponent {
}
