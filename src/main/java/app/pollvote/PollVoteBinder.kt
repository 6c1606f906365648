/*
 * Builds a FragmentPollVoteBinding from an inflated poll-vote layout by looking up each required
 * view by ID and throwing as soon as one is missing. Some views are kept in the binding, and
 * others are only checked to exist. The poll and search children are each bound as a
 * GuidelineLayoutBinding from lookups scoped to that child. card0 is wrapped by LottieCardBinding,
 * and vote1 to vote3 are wrapped by CardPanelBinding.
 */
package app.pollvote

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.Guideline
import app.binding.CardPanelBinding
import app.binding.FragmentPollVoteBinding
import app.binding.GuidelineLayoutBinding
import app.binding.LottieCardBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.notification.hush.R

object PollVoteBinder: (View) -> FragmentPollVoteBinding  {
    override fun invoke(rootView: View): FragmentPollVoteBinding {
        // Every lookup follows this pattern: a null result goes to missingId, which throws, so
        // binding stops at the first missing view.
        val id = R.id.button0
        val button0 = rootView.findViewById<MaterialButton?>(id)
            ?: rootView.missingId(id)
        val id2 = R.id.card0
        val view3 = rootView.findViewById<View?>(id2)
            ?: rootView.missingId(id2)
        val complexView = run {
            val view = view3
            LottieCardBinding.bindMaterialCard(view)
        }
        // Views below are only required to exist, they are not kept in the binding
        val id3 = R.id.card1
        rootView.findViewById<ScrollView?>(id3)
            ?: rootView.missingId(id3)
        val id4 = R.id.ds0
        val view5 = rootView.findViewById<View?>(id4)
            ?: rootView.missingId(id4)
        // A lookup from the root searches the whole tree, so the guideline_l, toggler2 and
        // toggler4 checks here can be met by the same IDs inside the poll or search cards.
        val id5 = R.id.guideline_l
        rootView.findViewById<Guideline?>(id5)
            ?: rootView.missingId(id5)
        val id6 = R.id.image1
        val view7 = rootView.findViewById<MaterialCardView?>(id6)
            ?: rootView.missingId(id6)
        val id7 = R.id.phone_n
        val view8 = rootView.findViewById<TextView?>(id7)
            ?: rootView.missingId(id7)
        val id8 = R.id.poll
        val view9 = rootView.findViewById<View?>(id8)
            ?: rootView.missingId(id8)
        // Lookups go through view9, not rootView, so block, edit_text and the other shared IDs
        // resolve to the children of the poll card rather than those of the search card.
        val complexView1 = run {
            val id9 = R.id.block
            val blockView = view9.findViewById<View?>(id9)
                ?: view9.missingId(id9)
            val id10 = R.id.edit_text
            val view10 = view9.findViewById<TextInputEditText?>(id10)
                ?: view9.missingId(id10)
            val id11 = R.id.screenName
            val view11 = view9.findViewById<TextInputLayout?>(id11)
                ?: view9.missingId(id11)
            val id12 = R.id.phone
            val view12 = view9.findViewById<MaterialButton?>(id12)
                ?: view9.missingId(id12)
            val id13 = R.id.actionAction
            val view13 = view9.findViewById<MaterialButton?>(id13)
                ?: view9.missingId(id13)
            val id14 = R.id.guideline_l
            val view14 = view9.findViewById<Guideline?>(id14)
                ?: view9.missingId(id14)
            val id15 = R.id.toggler2
            val view15 = view9.findViewById<Guideline?>(id15)
                ?: view9.missingId(id15)
            val id16 = R.id.toggler4
            val view16 = view9.findViewById<TextView?>(id16)
                ?: view9.missingId(id16)
            // Throws ClassCastException if the poll view is not a MaterialCardView; the nine views
            // are passed by position in the order looked up above.
            GuidelineLayoutBinding(view9 as MaterialCardView, blockView, view10, view11, view12, view13, view14, view15, view16, 5)
        }
        val id17 = R.id.screenName0
        rootView.findViewById<TextView?>(id17)
            ?: rootView.missingId(id17)
        val id18 = R.id.search
        val view18 = rootView.findViewById<View?>(id18)
            ?: rootView.missingId(id18)
        // The search card repeats the same nine lookups within its own subtree, but here edit_text
        // only needs to be an EditText, while the poll card takes a TextInputEditText.
        val complexView2 = run {
            val id19 = R.id.block
            val view19 = view18.findViewById<View?>(id19)
                ?: view18.missingId(id19)
            val id20 = R.id.edit_text
            val view20 = view18.findViewById<EditText?>(id20)
                ?: view18.missingId(id20)
            val id21 = R.id.screenName
            val view21 = view18.findViewById<TextInputLayout?>(id21)
                ?: view18.missingId(id21)
            val id22 = R.id.phone
            val view22 = view18.findViewById<MaterialButton?>(id22)
                ?: view18.missingId(id22)
            val id23 = R.id.actionAction
            val view23 = view18.findViewById<MaterialButton?>(id23)
                ?: view18.missingId(id23)
            val id24 = R.id.guideline_l
            val view24 = view18.findViewById<Guideline?>(id24)
                ?: view18.missingId(id24)
            val id25 = R.id.toggler2
            val view25 = view18.findViewById<Guideline?>(id25)
                ?: view18.missingId(id25)
            val id26 = R.id.toggler4
            val view26 = view18.findViewById<TextView?>(id26)
                ?: view18.missingId(id26)
            GuidelineLayoutBinding(view18 as MaterialCardView, view19, view20, view21, view22, view23, view24, view25, view26, 4)
        }
        val id27 = R.id.submit
        rootView.findViewById<ImageView?>(id27)
            ?: rootView.missingId(id27)
        val id28 = R.id.toggler2
        rootView.findViewById<Guideline?>(id28)
            ?: rootView.missingId(id28)
        val id29 = R.id.toggler3
        rootView.findViewById<TextView?>(id29)
            ?: rootView.missingId(id29)
        val id30 = R.id.toggler4
        rootView.findViewById<TextView?>(id30)
            ?: rootView.missingId(id30)
        val id31 = R.id.toggler5
        rootView.findViewById<TextView?>(id31)
            ?: rootView.missingId(id31)
        val id32 = R.id.vote1
        // The three vote panels are each found from the root and wrapped separately by
        // CardPanelBinding.bindFrame.
        val complexView3 = run {
            val view = rootView.findViewById<View?>(id32)
                ?: rootView.missingId(id32)
            CardPanelBinding.bindFrame(view)
        }
        val id33 = R.id.vote2
        val complexView4 = run {
            val view = rootView.findViewById<View?>(id33)
                ?: rootView.missingId(id33)
            CardPanelBinding.bindFrame(view)
        }
        val id34 = R.id.vote3
        val complexView5 = run {
            val view = rootView.findViewById<View?>(id34)
                ?: rootView.missingId(id34)
            CardPanelBinding.bindFrame(view)
        }
        // Arguments are positional, so their order must match the constructor; a root that is not
        // a FrameLayout throws ClassCastException here.
        return FragmentPollVoteBinding(
            rootView as FrameLayout,
            button0,
            complexView,
            view5,
            view7,
            view8,
            complexView1,
            complexView2,
            complexView3,
            complexView4,
            complexView5
        )
    }

    /**
     * Returning Nothing lets this stand on the right side of each elvis. The message names the
     * missing ID through the resources of the view that was searched.
     */
    private fun View.missingId(@IdRes id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: " + "${resources.getResourceName(id)}")
}
