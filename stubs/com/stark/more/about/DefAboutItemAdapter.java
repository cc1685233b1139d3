// Stand-in for the stark "more" module's (maker's SDK) about list: its rows are providers.FormatAboutProvider
// rows of any type but 0; the real data count leaves out header and footer rows.
package com.stark.more.about;

import com.stark.more.entity.AboutItem;

import providers.FormatAboutProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DefAboutItemAdapter extends StkProviderMultiAdapter<AboutItem> {
    public DefAboutItemAdapter() {
        addItemProvider(new FormatAboutProvider(this, 1));
    }

    public int getRealDataCount() {
        return getData().size();
    }
}
