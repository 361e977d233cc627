package com.zalvara.android.feature.stoppage

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.gujaratishaadi.android.R

/** The stop page's thank-you, once the member's CSAT answer is in: done ends the stoppage with RESULT_OK. */
class ThankyouStoppageFragment : Fragment(R.layout.fragment_thankyou_stoppage) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn_thankyou_done).setOnClickListener {
            requireActivity().apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
