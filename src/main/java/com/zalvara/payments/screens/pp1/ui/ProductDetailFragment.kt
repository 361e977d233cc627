package com.zalvara.payments.screens.pp1.ui

import androidx.fragment.app.Fragment

/** The product (plan) detail page of pp1. */
class ProductDetailFragment : Fragment()
