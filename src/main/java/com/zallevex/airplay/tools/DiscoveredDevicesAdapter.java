package com.zallevex.airplay.tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import b.v.b.b_2;
import b.v.b.c_2;
import b.v.b.n;

import app.ui.media.DeviceClickListener;

import com.connectsdk.device.ConnectableDevice;
import com.zallevex.airplay.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DiscoveredDevicesAdapter extends RecyclerView.g_2<DiscoveredDevicesAdapter.ViewHolder> {

    public interface ItemListener {
        void onItemClick(int clickedPosition);
    }

    private final List<ConnectableDevice> connectableDevices;
    public ItemListener itemListener;

    public DiscoveredDevicesAdapter(List<ConnectableDevice> connectableDevices, ItemListener itemListener) {
        // The list is copied, so later caller changes don't reach the adapter until updateList is
        // called.
        this.connectableDevices = new ArrayList<>();
        this.connectableDevices.addAll(connectableDevices);
        this.itemListener = itemListener;
    }

    /**
     * Items are matched by friendly name for both identity and content. Any matched pair counts as
     * unchanged, and a rename appears as a removal plus an insertion.
     */
    public class DevicesDiffUtilCallback extends n.b_2 {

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

            // Every device in both lists needs a non-null friendly name, or this comparison
            // throws.
            return oldDevice.getFriendlyName().equals(newDevice.getFriendlyName());
        }

        // areContentsTheSame() отвечает за содержимое а не видимые изменения
        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ConnectableDevice oldDevice = oldList.get(oldItemPosition);
            ConnectableDevice newDevice = newList.get(newItemPosition);

            return oldDevice.getFriendlyName().equals(newDevice.getFriendlyName());
        }

        // Вызывается, только если areItemsTheSame() == true и areContentsTheSame() == false
        // Метод позволяет вернуть что-нибудь, чтобы определить,
        // что именно изменилось в содержимом вью элемента списка
        @Nullable
        @Override
        public Object getChangePayload(int oldItemPosition, int newItemPosition) {
            return super.getChangePayload(oldItemPosition, newItemPosition);
        }
    }

    /**
     * Обновить список
     */
    public void updateList(List<ConnectableDevice> newList) {
        final DevicesDiffUtilCallback diffUtilCallback = new
                DevicesDiffUtilCallback(connectableDevices, newList);

        // Myers diff between the old and the new list, with move detection
        int oldSize = diffUtilCallback.getOldListSize();
        int newSize = diffUtilCallback.getNewListSize();
        List<n.f_2> snakes = new ArrayList<>();
        List<n.e_2> stack = new ArrayList<>();
        stack.add(new n.e_2(0, oldSize, 0, newSize));
        // Diagonal k is stored at index max + k, so negative diagonals fit. With 3 old and 2 new
        // items, max = 6 and the arrays have 12 entries.
        int max = Math.abs(oldSize - newSize) + (oldSize + newSize);
        int arraySize = max * 2;
        int[] forward = new int[arraySize];
        int[] backward = new int[arraySize];
        List<n.e_2> rangePool = new ArrayList<>();
        // Each popped range is split around its middle snake, and the parts before and after are
        // pushed. This replaces recursion with a stack.
        while (!stack.isEmpty()) {
            n.e_2 range = stack.remove(stack.size() - 1);
            int oldStart = range.a;
            int oldEnd = range.b;
            int newStart = range.c;
            int newEnd = range.d;
            int oldRangeSize = oldEnd - oldStart;
            int newRangeSize = newEnd - newStart;
            n.f_2 snake;
            findSnake:
            {
                if (oldRangeSize >= 1 && newRangeSize >= 1) {
                    int delta = oldRangeSize - newRangeSize;
                    // dLimit is half the largest possible edit count, rounded up. The two searches
                    // must meet within it, so the throw below means the callback answered
                    // inconsistently.
                    int dLimit = (oldRangeSize + newRangeSize + 1) / 2;
                    int fillStart = max - dLimit - 1;
                    int fillEnd = max + dLimit + 1;
                    // Only the diagonals reachable in this range are reset. Forward paths start at
                    // x = 0. Backward paths start at x = oldRangeSize, with their diagonals
                    // shifted by delta to centre on the range's end corner.
                    Arrays.fill(forward, fillStart, fillEnd, 0);
                    Arrays.fill(backward, fillStart + delta, fillEnd + delta, oldRangeSize);
                    // With an odd delta the paths can first overlap in a forward pass, and with an
                    // even one in a backward pass. Checking only there yields a shortest edit
                    // path.
                    boolean checkInForward = delta % 2 != 0;
                    for (int d = 0; d <= dLimit; d++) {
                        // forward pass
                        for (int k = -d; k <= d; k += 2) {
                            int x;
                            boolean removal;
                            // On the edge diagonals only one neighbour exists. Elsewhere the
                            // neighbour reaching farther is taken. removal marks a step that skips
                            // an old item.
                            if (k == -d) {
                                x = forward[max + k + 1];
                                removal = false;
                            } else if (k == d) {
                                x = forward[max + k - 1] + 1;
                                removal = true;
                            } else if (forward[max + k - 1] < forward[max + k + 1]) {
                                x = forward[max + k + 1];
                                removal = false;
                            } else {
                                x = forward[max + k - 1] + 1;
                                removal = true;
                            }
                            int y = x - k;
                            // The path follows the diagonal while items match. This run of equal
                            // items is what becomes a snake.
                            while (x < oldRangeSize && y < newRangeSize
                                    && diffUtilCallback.areItemsTheSame(oldStart + x, newStart + y)) {
                                x++;
                                y++;
                            }
                            forward[max + k] = x;
                            // The forward path has reached or passed the backward path on a
                            // diagonal both can share, so the middle snake is found.
                            if (checkInForward && k >= delta - d + 1 && k <= delta + d - 1
                                    && forward[max + k] >= backward[max + k]) {
                                snake = new n.f_2();
                                snake.a = backward[max + k];
                                snake.b = snake.a - k;
                                snake.c = forward[max + k] - backward[max + k];
                                snake.d = removal;
                                snake.e = false;
                                break findSnake;
                            }
                        }
                        // backward pass
                        for (int k = -d; k <= d; k += 2) {
                            // Backward diagonals are centred on delta, the diagonal of the range's
                            // end corner.
                            int backwardK = k + delta;
                            int x;
                            boolean removal;
                            if (backwardK == d + delta) {
                                x = backward[max + backwardK - 1];
                                removal = false;
                            } else if (backwardK == -d + delta) {
                                x = backward[max + backwardK + 1] - 1;
                                removal = true;
                            } else if (backward[max + backwardK - 1] < backward[max + backwardK + 1]) {
                                x = backward[max + backwardK - 1];
                                removal = false;
                            } else {
                                x = backward[max + backwardK + 1] - 1;
                                removal = true;
                            }
                            int y = x - backwardK;
                            // The path moves toward the range start, comparing the items just
                            // before x and y.
                            while (x > 0 && y > 0
                                    && diffUtilCallback.areItemsTheSame(oldStart + x - 1, newStart + y - 1)) {
                                x--;
                                y--;
                            }
                            backward[max + backwardK] = x;
                            if (!checkInForward && backwardK >= -d && backwardK <= d
                                    && forward[max + backwardK] >= backward[max + backwardK]) {
                                snake = new n.f_2();
                                snake.a = backward[max + backwardK];
                                snake.b = snake.a - backwardK;
                                snake.c = forward[max + backwardK] - backward[max + backwardK];
                                snake.d = removal;
                                snake.e = true;
                                break findSnake;
                            }
                        }
                    }
                    throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
                }
                // When one side is empty, the range is pure insertion or pure removal, so no snake
                // is searched and the range object goes back to the pool.
                snake = null;
            }
            if (snake != null) {
                if (snake.c > 0) {
                    snakes.add(snake);
                }
                snake.a += range.a;
                snake.b += range.c;
                // Range objects are recycled through rangePool, so long diffs avoid an allocation
                // per split.
                n.e_2 left;
                if (rangePool.isEmpty()) {
                    left = new n.e_2();
                } else {
                    left = rangePool.remove(rangePool.size() - 1);
                }
                left.a = range.a;
                left.c = range.c;
                if (snake.e) {
                    left.b = snake.a;
                    left.d = snake.b;
                } else if (snake.d) {
                    left.b = snake.a - 1;
                    left.d = snake.b;
                } else {
                    left.b = snake.a;
                    left.d = snake.b - 1;
                }
                // The push order does not affect the result, because the collected snakes are
                // sorted once the stack is empty.
                stack.add(left);
                // the current range is reused as the right part
                if (snake.e) {
                    if (snake.d) {
                        range.a = snake.a + snake.c + 1;
                        range.c = snake.b + snake.c;
                    } else {
                        range.a = snake.a + snake.c;
                        range.c = snake.b + snake.c + 1;
                    }
                } else {
                    range.a = snake.a + snake.c;
                    range.c = snake.b + snake.c;
                }
                stack.add(range);
            } else {
                rangePool.add(range);
            }
        }
        Collections.sort(snakes, n.a);
        final n.c_2 diff = new n.c_2(diffUtilCallback, snakes, forward, backward, true);

        // The callback's oldList is this same connectableDevices object, so the diff must be fully
        // built before the clear. Clearing first would make the old side read as the new list.
        connectableDevices.clear();
        connectableDevices.addAll(newList);

        // Dispatch the updates to this adapter in batches
        b_2 adapterCallback = new b_2(this);
        c_2 batchingCallback;
        if ((Object) adapterCallback instanceof c_2) {
            batchingCallback = (c_2) (Object) adapterCallback;
        } else {
            batchingCallback = new c_2(adapterCallback);
        }
        List<n.d_2> postponedUpdates = new ArrayList<>();
        int posOld = diff.e;
        int posNew = diff.f;
        // Snakes are walked from last to first, so positions before the current point are not yet
        // shifted by the notifications emitted so far.
        for (int snakeIndex = diff.a.size() - 1; snakeIndex >= 0; snakeIndex--) {
            n.f_2 snake = diff.a.get(snakeIndex);
            int snakeSize = snake.c;
            int endX = snake.a + snakeSize;
            int endY = snake.b + snakeSize;
            // The old positions between this snake's end and the previously handled start were not
            // matched here.
            if (endX < posOld) {
                int count = posOld - endX;
                if (!diff.g) {
                    batchingCallback.b(endX, count);
                } else {
                    // The gap is walked backwards so that handling one position doesn't shift the
                    // ones still to come.
                    for (int i = count - 1; i >= 0; i--) {
                        int[] oldStatuses = diff.b;
                        int pos = endX + i;
                        // Each entry packs a flag in the low five bits and a position above them.
                        // For example, 0x44 gives flag 4 and position 2.
                        int status = oldStatuses[pos] & 0x1f;
                        if (status != 0) {
                            if (status != 4 && status != 8) {
                                if (status != 16) {
                                    throw new IllegalStateException("unknown flag for pos " + pos + " "
                                            + Long.toBinaryString(status));
                                }
                                postponedUpdates.add(new n.d_2(pos, pos, true));
                            } else {
                                int newPos = oldStatuses[pos] >> 5;
                                n.d_2 update = n.c_2.b(postponedUpdates, newPos, false);
                                batchingCallback.d(pos, update.b - 1);
                                if (status == 4) {
                                    batchingCallback.c(update.b - 1, 1, diff.d.getChangePayload(pos, newPos));
                                }
                            }
                        } else {
                            // Postponed entries all lie after this point, so their stored
                            // positions are kept in step with the shrunken list.
                            batchingCallback.b(pos, 1);
                            for (n.d_2 update : postponedUpdates) {
                                update.b--;
                            }
                        }
                    }
                }
            }
            if (endY < posNew) {
                int count = posNew - endY;
                if (!diff.g) {
                    // New items go in at endX, an old-list position, because nothing before it has
                    // been changed yet.
                    batchingCallback.a(endX, count);
                } else {
                    for (int i = count - 1; i >= 0; i--) {
                        int[] newStatuses = diff.c;
                        int pos = endY + i;
                        int status = newStatuses[pos] & 0x1f;
                        if (status != 0) {
                            if (status != 4 && status != 8) {
                                if (status != 16) {
                                    throw new IllegalStateException("unknown flag for pos " + pos + " "
                                            + Long.toBinaryString(status));
                                }
                                postponedUpdates.add(new n.d_2(pos, endX, false));
                            } else {
                                int oldPos = newStatuses[pos] >> 5;
                                batchingCallback.d(n.c_2.b(postponedUpdates, oldPos, true).b, endX);
                                if (status == 4) {
                                    batchingCallback.c(endX, 1, diff.d.getChangePayload(oldPos, pos));
                                }
                            }
                        } else {
                            // An insertion here moves each postponed entry one place later.
                            batchingCallback.a(endX, 1);
                            for (n.d_2 update : postponedUpdates) {
                                update.b++;
                            }
                        }
                    }
                }
            }
            // Inside a matched run, only entries flagged 2 get a change notification with a
            // payload.
            for (int i = snakeSize - 1; i >= 0; i--) {
                int[] oldStatuses = diff.b;
                int pos = snake.a + i;
                if ((oldStatuses[pos] & 0x1f) == 2) {
                    batchingCallback.c(pos, 1, diff.d.getChangePayload(pos, snake.b + i));
                }
            }
            // The next snake's gaps end where this snake begins.
            posOld = snake.a;
            posNew = snake.b;
        }
        batchingCallback.e();
    }

    @NonNull
    @Override
    public DiscoveredDevicesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discovered_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DiscoveredDevicesAdapter.ViewHolder holder, int position) {
        ConnectableDevice connectableDevice = connectableDevices.get(holder.getAdapterPosition());
        holder.deviceNameTV.setText(connectableDevice.getFriendlyName());
        holder.itemView.setOnClickListener(new DeviceClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return connectableDevices.size();
    }

    public static class ViewHolder extends RecyclerView.c0 {

        public TextView deviceNameTV;

        public ViewHolder(View itemView) {
            super(itemView);
            deviceNameTV = itemView.findViewById(R.id.tv_device_name);
        }
    }

}
