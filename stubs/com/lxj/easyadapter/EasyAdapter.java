// Stand-in for EasyAdapter (com.lxj.easyadapter, not served): the one-layout adapter adapter.AdapterRef
// holds; nothing here creates one.
package com.lxj.easyadapter;

public abstract class EasyAdapter<T> extends MultiItemTypeAdapter<T> {
}
