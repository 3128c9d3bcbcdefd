/*
 * Forwards a click on a discovered-device row to the adapter's item listener, along with the row's
 * current adapter position.
 */
package app.ui.media;

import android.view.View;

import com.zallevex.airplay.tools.DiscoveredDevicesAdapter;

public final class DeviceClickListener implements View.OnClickListener {
    public final DiscoveredDevicesAdapter adapter;
    public final DiscoveredDevicesAdapter.ViewHolder holder;

    public DeviceClickListener(final DiscoveredDevicesAdapter adapter, final DiscoveredDevicesAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View it) {
        // The listener is read at click time, so one set after binding still gets the click; when
        // none is set, the click is ignored.
        final DiscoveredDevicesAdapter.ItemListener itemListener = this.adapter.itemListener;
        if (itemListener != null) {
            final DiscoveredDevicesAdapter.ViewHolder viewHolder = holder;
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while a layout is
            // pending, and that value is passed on unchanged.
            itemListener.onItemClick(viewHolder.getAdapterPosition());
        }
    }
}
