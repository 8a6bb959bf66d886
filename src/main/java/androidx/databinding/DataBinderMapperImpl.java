package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from. Each name is a package whose DataBinderMapperImpl is
 * loaded on the first lookup, together with the mappers it lists as dependencies; a package whose
 * mapper is not in the build is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.obvato.android.nordicbetdk");
    addMapper("obg.whitelabel.wrapper");
    addMapper("obg.customer.login.ui");
    addMapper("obg.common.ui");
    addMapper("com.global.ui");
    addMapper("androidx.databinding.library.baseAdapters");
  }
}
