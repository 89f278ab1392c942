/*
 * Shows a two-sided conversation in a RecyclerView: each item is a ConversationModel drawn on the
 * sender side when its position is "right" and on the receiving side otherwise, with its message
 * and translation. submitList replaces the backing list and the delete-mode flag together, then
 * redraws every row. onBindViewHolder shows a per-row checkbox in delete mode and the sound icons
 * otherwise. Tapping a row goes through ConversationClickListener, which flips the checkbox,
 * writes the new state into the model and reports it through
 * ConversationListener.onSelectionChanged, so the model's deleteCheck is what the next bind
 * restores.
 */
package app.conversation.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.camera.ClickHandler;
import app.language.clipboard.OnClickDispatcher;

import com.airbnb.lottie.LottieAnimationView;
import com.eltefen.english.translate.language.translator.meaning.R;
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.conversation.ConversationModel;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationAdapter extends RecyclerView.Adapter {
    /**
     * When true, rows show their selection checkbox and hide both sound icons; it is set only
     * through submitList, so it always changes together with the items.
     */
    public boolean deleteMode;
    /**
     * Receives row selection changes from ConversationClickListener; the constructor requires it
     * to be non-null.
     */
    public final ConversationListener listener;
    /**
     * The adapter's own copy of the last submitted list; getItemCount and onBindViewHolder index
     * into it, and it is replaced only by submitList, which also triggers the redraw.
     */
    public ArrayList items;

    public interface ConversationListener {
        /**
         * Passes the tapped conversation together with the sound icon view it came from.
         */
        void onItemTapped(ConversationModel conversationItem, android.view.View imageSoundSend);

        /**
         * Called after a row's checkbox was toggled and the model's deleteCheck was updated to
         * match.
         */
        void onSelectionChanged(ConversationModel conversationItem);
    }

    /**
     * Looks up the row's views once per inflated item, so binding needs no further lookups.
     */
    public final class ConversationHolder extends RecyclerView.ViewHolder {

        public LottieAnimationView imageSoundReceive;

        public LottieAnimationView imageSoundSend;

        public LinearLayout receiveLayout;

        public TextView tvReceiveMessage;

        public TextView tvReceiveMessageTranslation;

        public TextView tvSendMessage;

        public TextView tvSendMessageTranslation;

        public LinearLayout senderLayout;

        public ConstraintLayout rootLayout;

        public MaterialCheckBox chkBoxItem;

        /**
         * Message, translation and sound views are searched inside senderLayout or receiveLayout,
         * so those two containers must be found first; any missing id throws a
         * NullPointerException from checkNotNullExpressionValue when the holder is created rather
         * than at bind time.
         */
        public ConversationHolder(View view) {
            super(view);

            View child = view.findViewById(R.id.layout);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.layout)");
            this.rootLayout = (ConstraintLayout) child;
            child = view.findViewById(R.id.senderLayout);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.senderLayout)");
            this.senderLayout = (LinearLayout) child;
            child = view.findViewById(R.id.receiveLayout);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.receiveLayout)");
            this.receiveLayout = (LinearLayout) child;
            child = this.senderLayout.findViewById(R.id.tvSendMessage);
            Intrinsics.checkNotNullExpressionValue(child, "senderLayout.findViewById(R.id.tvSendMessage)");
            this.tvSendMessage = (TextView) child;
            child = this.receiveLayout.findViewById(R.id.tvReceiveMessage);
            Intrinsics.checkNotNullExpressionValue(child, "receiveLayout.findViewById(R.id.tvReceiveMessage)");
            this.tvReceiveMessage = (TextView) child;
            child = view.findViewById(R.id.chkBoxItem);
            Intrinsics.checkNotNullExpressionValue(child, "view.findViewById(R.id.chkBoxItem)");
            this.chkBoxItem = (MaterialCheckBox) child;
            child = this.senderLayout.findViewById(R.id.ImageSoundSend);
            Intrinsics.checkNotNullExpressionValue(child, "senderLayout.findViewById(R.id.ImageSoundSend)");
            this.imageSoundSend = (LottieAnimationView) child;
            child = this.receiveLayout.findViewById(R.id.ImageSoundReceive);
            Intrinsics.checkNotNullExpressionValue(child, "receiveLayout.findViewById(R.id.ImageSoundReceive)");
            this.imageSoundReceive = (LottieAnimationView) child;
            child = this.senderLayout.findViewById(R.id.tvSendMessageTranslation);
            Intrinsics.checkNotNullExpressionValue(child, "senderLayout.findViewByI\u2026tvSendMessageTranslation)");
            this.tvSendMessageTranslation = (TextView) child;
            View receiveTranslation = this.receiveLayout.findViewById(R.id.tvReceiveMessageTranslation);
            Intrinsics.checkNotNullExpressionValue(receiveTranslation, "receiveLayout.findViewBy\u2026eceiveMessageTranslation)");
            this.tvReceiveMessageTranslation = (TextView) receiveTranslation;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // onCreateViewHolder only ever creates ConversationHolder instances, so this cast holds.
        ConversationHolder holder = (ConversationHolder) viewHolder;
        ConversationModel model = (ConversationModel) this.items.get(position);
        // Bound holders are kept out of the recycled pool, so each row keeps its own views and
        // listeners instead of taking over another row's.
        holder.setIsRecyclable(false);
        // The checkbox is restored from the model on every bind, so a selection survives full
        // redraws such as the one submitList triggers.
        holder.chkBoxItem.setChecked(model.getDeleteCheck());
        // Visibility uses View constants: 0 is VISIBLE and 8 is GONE, so in delete mode the sound
        // icons take no space.
        if (this.deleteMode) {
            holder.chkBoxItem.setVisibility(0);
            holder.imageSoundSend.setVisibility(8);
            holder.imageSoundReceive.setVisibility(8);
        } else {
            holder.chkBoxItem.setVisibility(8);
            holder.imageSoundSend.setVisibility(0);
            holder.imageSoundReceive.setVisibility(0);
        }
        TextView translationView;
        // This is Kotlin's null-safe equality: only the exact string "right" selects the sender
        // side, and any other value, null included, falls to the receive side.
        if (Intrinsics.areEqual(model.getPosition(), "right")) {
            holder.senderLayout.setVisibility(0);
            holder.receiveLayout.setVisibility(8);
            holder.tvSendMessage.setText(model.getMessage());
            translationView = holder.tvSendMessageTranslation;
        } else {
            holder.receiveLayout.setVisibility(0);
            holder.senderLayout.setVisibility(8);
            holder.tvReceiveMessage.setText(model.getMessage());
            translationView = holder.tvReceiveMessageTranslation;
        }
        // Only the visible side's translation view is filled; the hidden side keeps whatever text
        // the holder last had.
        translationView.setText(model.getTranslation());
        // Type 0 makes the listener toggle this row's checkbox and model. It is attached in both
        // modes, so a row tap toggles selection even while the checkbox is hidden.
        holder.rootLayout.setOnClickListener(new ConversationClickListener(holder, model, this, 0));
        holder.imageSoundReceive.setOnClickListener(new OnClickDispatcher(this, 5, model));
        holder.imageSoundSend.setOnClickListener(new ClickHandler(this, 3, model));
    }

    public ConversationAdapter(ConversationListener conversationListener) {
        super();
        Intrinsics.checkNotNullParameter(conversationListener, "listener");
        this.listener = conversationListener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void submitList(List<ConversationModel> list, boolean deleteMode) {
        Intrinsics.checkNotNullParameter(list, "conversation");
        // toMutableList builds a new list, so later changes to the caller's list do not reach the
        // adapter until that list is submitted again.
        this.items = (ArrayList) CollectionsKt.toMutableList((java.util.Collection) list);
        this.deleteMode = deleteMode;
        // Redraws every row, which is what applies a deleteMode change to rows already on screen.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the item view itself; the view type
        // argument is ignored because every row uses the same layout.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.conversation_list_item_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        return new ConversationHolder(itemView);
    }
}
