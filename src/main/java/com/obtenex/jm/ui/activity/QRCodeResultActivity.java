/*
 * Declares an activity that takes all behaviour unchanged from TitleBaseActivity.
 */
package com.obtenex.jm.ui.activity;

public class QRCodeResultActivity extends TitleBaseActivity {

}
