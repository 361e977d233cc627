/*
 * Binds the astro details section of a profile into its own row layout. The delegate claims
 * sections keyed "astroDetailsv3". Each holder gets the action listener once at creation, while
 * bind only replaces the section it shows.
 */
package delegates.profile

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.core2.ActionListener
import app.databinding.AstroDelegateBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.utils.IViewHolder
import delegate.adapter.AdapterDelegate

class AstroDelegate(
    private val context: Activity,
    private val actionListener: ActionListener
):AdapterDelegate<Section> {
    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = AstroDelegateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return AstroViewHolder(binding, actionListener)
    }

    override fun getItemViewType(): Int {
        return R.layout.list_item_delegate_astro_v3
    }

    /**
     * Takes a non-null Section, so unlike the nullable checks in the other delegates there is no
     * null case to handle here.
     */
    override fun isForViewType(item: Section): Boolean {
        return item.section == "astroDetailsv3"
    }

    override fun onBindViewHolder(item: Section, viewHolder: RecyclerView.ViewHolder) {
        (viewHolder as AstroViewHolder).bind(item)
    }

   inner class AstroViewHolder(
       private val binding: AstroDelegateBinding,
       private val listener: ActionListener
   ): RecyclerView.ViewHolder(binding.root), IViewHolder{

       /**
        * Setting the listener in init attaches it once per holder, not on each bind.
        */
       init {
           binding.setAstroData(listener)
       }
       fun bind(data: Section){
            binding.section = data
       }

       override fun clearResources() {
       }

   }

}
