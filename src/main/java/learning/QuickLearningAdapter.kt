/*
 * Adapter that keeps its own copy of the categories. setList swaps the whole content, and each row
 * binds the model's title and drawable.
 */
package learning

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.eltefen.english.translate.language.translator.meaning.R
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.QuickLearningModel
import com.eltefen.english.translate.language.translator.meaning.home.ui.home.quicklearning.quick_learning_detail.QuickLearningDetailActivity

/**
 * The quick-learning categories row of the home screen (picture and title); a tap opens the
 * quick-learning screen.
 */
class QuickLearningAdapter : RecyclerView.Adapter<QuickLearningAdapter.ViewHolder>() {
    /**
     * A private copy, so later changes to the list passed to setList do not reach the adapter.
     */
    private val items = ArrayList<QuickLearningModel>()

    fun setList(list: List<QuickLearningModel>) {
        items.clear()
        items.addAll(list)
        // Every row is redrawn, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.quick_learning_home_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        // image must be a drawable resource id.
        holder.image.setImageResource(item.image)
        holder.itemView.setOnClickListener {
            // The intent carries no extras, so every category opens the same screen.
            it.context.startActivity(Intent(it.context, QuickLearningDetailActivity::class.java))
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.imgQuickLearning)
        val title: TextView = itemView.findViewById(R.id.tvQuickLearningTitle)
    }
}
