/*
 * Provider-based adapter for SpeedBean items. It passes 5 to the base class and registers an
 * StkEmptyProvider with 72 and an ItemTypeProvider with 2, in that order.
 */
package flc.ast.adapter;

import providers.ItemTypeProvider;

import flc.ast.bean.SpeedBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SpeedAdapter extends StkProviderMultiAdapter<SpeedBean> {
    public SpeedAdapter() {
        super(5);
        addItemProvider(new StkEmptyProvider<>(72));
        addItemProvider(new ItemTypeProvider(2));
    }
}
