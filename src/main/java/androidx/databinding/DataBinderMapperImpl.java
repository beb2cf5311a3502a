package androidx.databinding;

/**
 * Generated per app by the data binding compiler: DataBindingUtil instantiates this exact class
 * and asks it for every binding. It hands over to the app's mapper,
 * com.draverel.rider.DataBinderMapperImpl, which MergedDataBinderMapper loads by its package name
 * on the first lookup that no mapper added so far can answer.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Only the package name is registered here; the app's mapper class is loaded later, during
        // a lookup.
        addMapper("com.draverel.rider");
    }
}
