/*
 * Common AppCompatActivity base class that adds no behaviour of its own.
 */
package com.ixvivan.yssa.main.Application;

import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {

}
