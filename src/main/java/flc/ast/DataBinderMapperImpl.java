/*
 * Resolves the binding for a layout at run time by turning the layout's resource name into a class
 * name and loading that class by reflection, so each layout needs a binding class named by that
 * rule.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

/**
 * Maps a layout to its binding by name: layout activity_pic_bg is bound by
 * flc.ast.databinding.ActivityPicBgBindingImpl (or ActivityPicBgBinding where that is not abstract),
 * made with its (DataBindingComponent, View) constructor.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        StringBuilder name = new StringBuilder("flc.ast.databinding.");
        // Each underscore-separated part is capitalised and joined, so activity_pic_bg gives
        // ActivityPicBg; empty parts from doubled underscores add nothing.
        for (String part : view.getResources().getResourceEntryName(layoutId).split("_")) {
            if (!part.isEmpty()) name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        Class<?> cls = find(name + "BindingImpl");
        if (cls == null) cls = find(name + "Binding");
        // When there is no class, or only an abstract one, there is no binding for this layout and
        // null is returned.
        if (cls == null || Modifier.isAbstract(cls.getModifiers())) return null;
        try {
            return (ViewDataBinding) cls.getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(bindingComponent, view);
        } catch (InvocationTargetException e) {
            // An exception thrown by the binding's constructor is rethrown unwrapped when it is
            // unchecked, and otherwise wrapped once.
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(cls.getName() + " has no (DataBindingComponent, View) constructor", e);
        }
    }

    private static Class<?> find(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
