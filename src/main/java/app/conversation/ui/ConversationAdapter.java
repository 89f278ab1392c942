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

import cg.CollectionsKt;
import lg.Intrinsics;

/**
 * Shows conversation messages in send or receive style, and in delete mode swaps the sound icons
 * for selection checkboxes.
 */
public final class ConversationAdapter extends RecyclerView.Adapter {
    public boolean deleteMode;
    public final ConversationListener listener;
    public ArrayList items;

    public interface ConversationListener {
        void onItemTapped(ConversationModel conversationItem, android.view.View imageSoundSend);

        void onSelectionChanged(ConversationModel conversationItem);
    }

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
         * Message, translation and sound views are looked up inside their own sender or receiver
         * layout, so the layout must nest them that way.
         */
        public ConversationHolder(View view) {
            super(view);

            View child = view.findViewById(R.id.layout);
            Intrinsics.e("view.findViewById(R.id.layout)", child);
            this.rootLayout = (ConstraintLayout) child;
            child = view.findViewById(R.id.senderLayout);
            Intrinsics.e("view.findViewById(R.id.senderLayout)", child);
            this.senderLayout = (LinearLayout) child;
            child = view.findViewById(R.id.receiveLayout);
            Intrinsics.e("view.findViewById(R.id.receiveLayout)", child);
            this.receiveLayout = (LinearLayout) child;
            child = this.senderLayout.findViewById(R.id.tvSendMessage);
            Intrinsics.e("senderLayout.findViewById(R.id.tvSendMessage)", child);
            this.tvSendMessage = (TextView) child;
            child = this.receiveLayout.findViewById(R.id.tvReceiveMessage);
            Intrinsics.e("receiveLayout.findViewById(R.id.tvReceiveMessage)", child);
            this.tvReceiveMessage = (TextView) child;
            child = view.findViewById(R.id.chkBoxItem);
            Intrinsics.e("view.findViewById(R.id.chkBoxItem)", child);
            this.chkBoxItem = (MaterialCheckBox) child;
            child = this.senderLayout.findViewById(R.id.ImageSoundSend);
            Intrinsics.e("senderLayout.findViewById(R.id.ImageSoundSend)", child);
            this.imageSoundSend = (LottieAnimationView) child;
            child = this.receiveLayout.findViewById(R.id.ImageSoundReceive);
            Intrinsics.e("receiveLayout.findViewById(R.id.ImageSoundReceive)", child);
            this.imageSoundReceive = (LottieAnimationView) child;
            child = this.senderLayout.findViewById(R.id.tvSendMessageTranslation);
            Intrinsics.e("senderLayout.findViewByI\u2026tvSendMessageTranslation)", child);
            this.tvSendMessageTranslation = (TextView) child;
            View receiveTranslation = this.receiveLayout.findViewById(R.id.tvReceiveMessageTranslation);
            Intrinsics.e("receiveLayout.findViewBy\u2026eceiveMessageTranslation)", receiveTranslation);
            this.tvReceiveMessageTranslation = (TextView) receiveTranslation;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ConversationHolder holder = (ConversationHolder) viewHolder;
        ConversationModel model = (ConversationModel) this.items.get(position);
        // Holders are never recycled, so leftover visibility or listener state cannot carry over
        // between rows, at the cost of inflating a view for each row.
        holder.setIsRecyclable(false);
        // The checkbox is set from the model on every bind, because the click handler toggles the
        // view and copies its state back to the model.
        holder.chkBoxItem.setChecked(model.getDeleteCheck());
        if (this.deleteMode) {
            // 0 is VISIBLE and 8 is GONE: selection and sound icons are never shown together.
            holder.chkBoxItem.setVisibility(0);
            holder.imageSoundSend.setVisibility(8);
            holder.imageSoundReceive.setVisibility(8);
        } else {
            holder.chkBoxItem.setVisibility(8);
            holder.imageSoundSend.setVisibility(0);
            holder.imageSoundReceive.setVisibility(0);
        }
        TextView translationView;
        // Only the exact value "right" is drawn as sent; any other value, null included, is drawn
        // as received.
        if (Intrinsics.a(model.getPosition(), "right")) {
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
        translationView.setText(model.getTranslation());
        // New listeners are made on every bind so each holds this row's model.
        holder.rootLayout.setOnClickListener(new ConversationClickListener(holder, model, this, 0));
        holder.imageSoundReceive.setOnClickListener(new OnClickDispatcher(this, 5, model));
        holder.imageSoundSend.setOnClickListener(new ClickHandler(this, 3, model));
    }

    public ConversationAdapter(ConversationListener conversationListener) {
        super();
        Intrinsics.f("listener", conversationListener);
        this.listener = conversationListener;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void submitList(List<ConversationModel> list, boolean deleteMode) {
        Intrinsics.f("conversation", list);
        // The list is copied, so later changes to the caller's list don't affect the adapter until
        // it is submitted again.
        this.items = CollectionsKt.T0(list);
        this.deleteMode = deleteMode;
        // Everything is rebound because a change of delete mode changes every row.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.f("parent", viewGroup);
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.conversation_list_item_layout, viewGroup, false);
        Intrinsics.e("itemView", itemView);
        return new ConversationHolder(itemView);
    }
}
