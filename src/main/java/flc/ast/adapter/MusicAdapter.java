/*
 * Provider-based adapter for MusicBean items, rendered through ItemTypeProvider built with 1.
 */
package flc.ast.adapter;

import providers.ItemTypeProvider;

import flc.ast.bean.MusicBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MusicAdapter extends StkProviderMultiAdapter<MusicBean> {
    public MusicAdapter() {
        addItemProvider(new ItemTypeProvider(1));
    }
}
