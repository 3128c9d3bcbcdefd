/*
 * RecyclerView adapter that lists ConnectableDevice entries by friendly name, one
 * item_discovered_device row each. It keeps a private copy of the device list. updateList diffs
 * that copy against a new list with the nested DiffUtil callback, replaces the copy's contents,
 * then dispatches inserts, removals and moves to the RecyclerView. Devices are matched by friendly
 * name alone, and row clicks go to a DeviceClickListener built from the adapter and the holder.
 */
package com.zallevex.airplay.tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;


import app.ui.media.DeviceClickListener;

import com.connectsdk.device.ConnectableDevice;
import com.zallevex.airplay.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DiscoveredDevicesAdapter extends RecyclerView.Adapter<DiscoveredDevicesAdapter.ViewHolder> {

    public interface ItemListener {
        void onItemClick(int clickedPosition);
    }

    private final List<ConnectableDevice> connectableDevices;
    public ItemListener itemListener;

    public DiscoveredDevicesAdapter(List<ConnectableDevice> connectableDevices, ItemListener itemListener) {
        // Copying means the clear and addAll in updateList never alter the caller's list, and
        // later edits the caller makes to its list do not reach the adapter without a diff.
        this.connectableDevices = new ArrayList<>();
        this.connectableDevices.addAll(connectableDevices);
        this.itemListener = itemListener;
    }

    public class DevicesDiffUtilCallback extends DiffUtil.Callback {

        private final List<ConnectableDevice> oldList;
        private final List<ConnectableDevice> newList;

        // Конструктор:
        // Инициируем DiffUtil передав в конструктор старый список
        public DevicesDiffUtilCallback(List<ConnectableDevice> oldList, List<ConnectableDevice> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        // Метод должен возвращать размер старого списка.
        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        // Метод должен возвращать размер нового списка.
        @Override
        public int getNewListSize() {
            return newList.size();
        }

        // Сравниваем старые и новые элементы по позциям в RecyclerView
        // areItemsTheSame() отвечает за то, одинаковые ли это вью элементов в ресайкл вью
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ConnectableDevice oldDevice = oldList.get(oldItemPosition);
            ConnectableDevice newDevice = newList.get(newItemPosition);

            // Identity is the friendly name. Two different devices with the same name count as one
            // item, and a renamed device shows up as one removal plus one insertion.
            return oldDevice.getFriendlyName().equals(newDevice.getFriendlyName());
        }

        // areContentsTheSame() отвечает за содержимое а не видимые изменения
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ConnectableDevice oldDevice = oldList.get(oldItemPosition);
            ConnectableDevice newDevice = newList.get(newItemPosition);

            // Uses the same test as areItemsTheSame, so matched items are never reported as
            // changed and the diff does not rebind their rows.
            return oldDevice.getFriendlyName().equals(newDevice.getFriendlyName());
        }

        // Вызывается, только если areItemsTheSame() == true и areContentsTheSame() == false
        // Метод позволяет вернуть что-нибудь, чтобы определить,
        // что именно изменилось в содержимом вью элемента списка
        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            // Only reached for changed items, which the tests above never produce; the base
            // implementation returns null, meaning no partial payload.
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
    }

    /**
     * Обновить список
     */
    public void updateList(List<ConnectableDevice> newList) {
        // The diff must be computed before the clear below, because this callback's old list is
        // connectableDevices itself.
        final DevicesDiffUtilCallback diffUtilCallback = new
                DevicesDiffUtilCallback(connectableDevices, newList);

        // Passing true enables move detection. Example: old [TV-A, TV-B] and new [TV-B, TV-C] give
        // a removal of TV-A and an insertion of TV-C, with TV-B kept.
        final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(diffUtilCallback, true);

        // Contents are swapped before dispatch so the notified positions agree with getItemCount
        // and onBindViewHolder when the RecyclerView queries them.
        connectableDevices.clear();
        connectableDevices.addAll(newList);

        // Dispatch the updates to this adapter in batches
        diff.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public DiscoveredDevicesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discovered_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoveredDevicesAdapter.ViewHolder holder, int position) {
        ConnectableDevice connectableDevice = connectableDevices.get(position);
        holder.deviceNameTV.setText(connectableDevice.getFriendlyName());
        // Each bind installs a new listener, replacing the one left from the holder's previous
        // position.
        holder.itemView.setOnClickListener(new DeviceClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return connectableDevices.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView deviceNameTV;

        public ViewHolder(View itemView) {
            super(itemView);
            // The name view is looked up once per holder, so binding does not search the view tree
            // again.
            deviceNameTV = itemView.findViewById(R.id.tv_device_name);
        }
    }

}
