/*
 * Wraps one EasyAdapter in a final field so it can be passed wherever an AdapterSource is
 * expected.
 */
package adapter;

import com.lxj.easyadapter.EasyAdapter;

public final class AdapterRef implements AdapterSource {

    public final EasyAdapter adapter;

    public AdapterRef(EasyAdapter adapter) {
        this.adapter = adapter;
    }
}
