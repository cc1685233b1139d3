/*
 * Provider-based adapter for IdPhotosBean items, rendered through ItemTypeProvider built with 0.
 */
package flc.ast.adapter;

import providers.ItemTypeProvider;

import flc.ast.bean.IdPhotosBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class IdPhotoAdapter extends StkProviderMultiAdapter<IdPhotosBean> {
    public IdPhotoAdapter() {
        addItemProvider(new ItemTypeProvider(0));
    }
}
