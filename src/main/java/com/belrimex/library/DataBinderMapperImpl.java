// The data-binding mapper of the base-class library (com.belrimex.library): it has no binding layouts
// and no variables of its own, so it answers for none. The app's mapper names it in
// collectDependencies.
package com.belrimex.library;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Both getDataBinder overloads answer null for every layout id, meaning this mapper offers no
     * binding for it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * 0 is never a valid resource id, so every tag reads as unknown here.
     */
    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
