package com.brivitix.mobilerecharge;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity holding the plan lookup used by screens built on it; getSimplePlanb is the only logic
 * shown here.
 */
public class BaseActivity extends AppCompatActivity implements OnClickListener {

	private Dialog dialog;

	private List<ContactBean> list = new ArrayList<ContactBean>();
	/**
	 * Fetches plans from url on a worker thread, parses them into categories and shows them in a
	 * full-screen dialog. It must be called on a thread with a Looper, normally the UI thread,
	 * because the Handler below binds to the caller's Looper.
	 */
	private void getSimplePlanb(String url) {
		// Shown before the request starts and dismissed in the handler, on both the success and
		// the failure path.
		final ProgressDialog prgDialog = new ProgressDialog(this);
		prgDialog.setIcon(R.drawable.smallicon);
		prgDialog.setTitle("Sending Request!!!");
		prgDialog.setMessage("Please Wait...");
		prgDialog.show();
		Thread myThread = new Thread() {
			// Written by run() and read by the handler; sendMessage comes after the write, so the
			// handler sees the final value.
			String resp = "";
			// Obtained once when the thread object is built and sent exactly once at the end of
			// run().
			Message grpresp = Message.obtain();
			// Field initialisers of this anonymous Thread run in the constructor on the calling
			// thread, so this no-arg Handler uses that thread's Looper and handleMessage runs
			// there. Building the Handler inside run() would fail, because the worker thread has
			// no Looper.
			private Handler grpmessageHandler2 = new Handler() {
				@Override
				public void handleMessage(Message msgs) {
					super.handleMessage(msgs);
					switch (msgs.what) {
					// Only message ever sent: run() always sets what to 2, on success and on
					// error.
					case 2:
						List<ModelPlanMain> list1 = new ArrayList<ModelPlanMain>();
						// An empty response, which includes a failed request, skips parsing and
						// shows the toast.
						if (!resp.equalsIgnoreCase("")) {
							try {
								JSONObject jsonobj = new JSONObject(resp);
								// "records" is read as text and wrapped into a one-element array.
								// For example, {"records":{"TOPUP":[...]}} becomes
								// "[{"TOPUP":[...]}]", with length 1. If "records" is already an
								// array, the wrapping nests it, getJSONObject(0) throws, and the
								// outer catch shows "Plan Not Available".
								String records = "[" + jsonobj.getString("records") + "]";
								JSONArray array = new JSONArray(records);
								// Normally runs once. With several record objects the same
								// category can appear more than once, and the click handlers below
								// use only the first match.
								for (int i = 0; i < array.length(); i++) {
									JSONObject plans = array.getJSONObject(i);
									// Each category is parsed on its own; a missing or malformed one is skipped.
									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										// getString returns the category's array as JSON text,
										// which is parsed again below. The key lookup is
										// case-sensitive.
										String records1 = plans.getString("FULLTT");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("FULLTT");
										JSONArray array1 = new JSONArray(records1);
										// Every entry must have rs, desc, validity and
										// last_update. One missing field throws and drops the
										// whole category, because main is added only after the
										// loop ends. An empty array still adds the category with
										// no plans.
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										// Categories enter list1 in the order of these blocks, not
										// the order of the response.
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("TOPUP");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("TOPUP");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("3G/4G");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("3G/4G");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("RATE CUTTER");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("RATE CUTTER");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("2G");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("2G");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("SMS");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("SMS");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										// This key must stay identical to the string the "Romaing"
										// click handler compares against, or that tab can never
										// find its plans.
										String records1 = plans.getString("Romaing");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("Romaing");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("COMBO");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("COMBO");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}

									try {
										List<ModelPlanSub> plan = new ArrayList<ModelPlanSub>();
										String records1 = plans.getString("FRC");
										ModelPlanMain main = new ModelPlanMain();
										main.setCategory("FRC");
										JSONArray array1 = new JSONArray(records1);
										for (int j = 0; j < array1.length(); j++) {
											JSONObject plans1 = array1.getJSONObject(j);
											String rs = plans1.getString("rs").trim();
											String desc = plans1.getString("desc").trim();
											String validity = plans1.getString("validity").trim();
											String last_update = plans1.getString("last_update").trim();

											ModelPlanSub sub = new ModelPlanSub();
											sub.setRs(rs);
											sub.setDesc(desc);
											sub.setValidity(validity);
											sub.setLast_update(last_update);

											plan.add(sub);

										}
										main.setPlandetails(plan);
										list1.add(main);
									} catch (Exception ex) {

									}
								}
							} catch (Exception ex) {
								// Any structural failure throws away categories already parsed, so
								// the dialog is never shown with partial data.
								list1.clear();
								ex.printStackTrace();
								Toast.makeText(BaseActivity.this, "Plan Not Available",
										Toast.LENGTH_LONG).show();
							}

						} else {
							list1.clear();
							Toast.makeText(BaseActivity.this, "Plan Not Available",
									Toast.LENGTH_LONG).show();
						}
						// Reached on every path, so the progress dialog never stays on screen.
						prgDialog.dismiss();
						// The plan dialog appears only if at least one category parsed. Otherwise
						// only the toast is shown.
						if (list1.size() > 0) {
							// This local dialog is the one passed to every adapter, not the field
							// of the same name.
							final Dialog dialog = new Dialog(BaseActivity.this);
							dialog.getWindow();
							// Must come before setContentView, because window features cannot be
							// requested once content is set.
							dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
							dialog.setContentView(R.layout.planlist_main);
							// Applied after setContentView so the dialog fills the screen rather
							// than wrapping its content.
							dialog.getWindow().setLayout(
									LinearLayout.LayoutParams.MATCH_PARENT,
									LinearLayout.LayoutParams.MATCH_PARENT);
							dialog.setCancelable(true);
							final TextView textViewcategory = (TextView) dialog
									.findViewById(R.id.textViewcategory);
							final TextView textViewfulltt = (TextView) dialog
									.findViewById(R.id.textViewfulltt);
							final TextView textViewtopup = (TextView) dialog
									.findViewById(R.id.textViewtopup);
							final TextView textView3g4g = (TextView) dialog
									.findViewById(R.id.textView3g4g);
							final TextView textViewratecutter = (TextView) dialog
									.findViewById(R.id.textViewratecutter);
							final TextView textView2g = (TextView) dialog
									.findViewById(R.id.textView2g);
							final TextView textViewsms = (TextView) dialog
									.findViewById(R.id.textViewsms);
							final TextView textViewromaing = (TextView) dialog
									.findViewById(R.id.textViewromaing);
							final TextView textViewcombo = (TextView) dialog
									.findViewById(R.id.textViewcombo);
							final TextView textViewfrc = (TextView) dialog
									.findViewById(R.id.textViewfrc);
							final ListView listView1 = (ListView) dialog
									.findViewById(R.id.lazyList1);
							// Opens on FULLTT. If FULLTT is absent, the list starts with no
							// adapter and the category label keeps its layout text until a tab is
							// tapped.
							for (int m = 0; m < list1.size(); m++) {
								try {
									String type = list1.get(m).getCategory();
									if (type.equalsIgnoreCase("FULLTT")) {
										List<ModelPlanSub> plan1 = list1.get(m)
												.getPlandetails();
										textViewcategory.setText("FULLTT");
										TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
												BaseActivity.this, plan1, dialog);
										listView1.setAdapter(adapterPlan);
										adapterPlan.notifyDataSetChanged();
										break;

									}

								} catch (Exception ex) {
									// Stops the search on a bad entry; the dialog still opens with
									// no list.
									break;
								}

							}

							// Each tab handler rebuilds the adapter from the first category
							// matching its name and updates the label. The names are compared
							// case-insensitively.
							textViewfulltt.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									// If the category was not parsed, no match is found and the
									// tap changes nothing.
									try {
										for (int m = 0; m < list1.size(); m++) {

											String type = list1.get(m)
													.getCategory();
											if (type
													.equalsIgnoreCase("FULLTT")) {
												List<ModelPlanSub> plan1 = list1
														.get(m).getPlandetails();
												textViewcategory
														.setText("FULLTT");
												TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
														BaseActivity.this,
														plan1, dialog);
												listView1
														.setAdapter(adapterPlan);
												adapterPlan
														.notifyDataSetChanged();

												break;

											}
										}
									} catch (Exception ex) {
									}
								}

							});

							textViewtopup.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									try {
										for (int m = 0; m < list1.size(); m++) {

											String type = list1.get(m)
													.getCategory();
											if (type
													.equalsIgnoreCase("TOPUP")) {
												List<ModelPlanSub> plan1 = list1
														.get(m).getPlandetails();
												textViewcategory
														.setText("TOPUP");
												TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
														BaseActivity.this,
														plan1, dialog);
												listView1
														.setAdapter(adapterPlan);
												adapterPlan
														.notifyDataSetChanged();

												break;

											}
										}
									} catch (Exception ex) {
									}

								}

							});

							textView3g4g.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									try {
										for (int m = 0; m < list1.size(); m++) {

											String type = list1.get(m)
													.getCategory();
											if (type
													.equalsIgnoreCase("3G/4G")) {
												List<ModelPlanSub> plan1 = list1
														.get(m).getPlandetails();
												textViewcategory
														.setText("3G/4G");
												TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
														BaseActivity.this,
														plan1, dialog);
												listView1
														.setAdapter(adapterPlan);
												adapterPlan
														.notifyDataSetChanged();

												break;

											}
										}
									} catch (Exception ex) {
									}

								}

							});

							textViewratecutter
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											try {
												for (int m = 0; m < list1.size(); m++) {

													String type = list1.get(m)
															.getCategory();
													if (type
															.equalsIgnoreCase("RATE CUTTER")) {
														List<ModelPlanSub> plan1 = list1
																.get(m)
																.getPlandetails();
														textViewcategory
																.setText("RATE CUTTER");
														TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
																BaseActivity.this,
																plan1, dialog);
														listView1
																.setAdapter(adapterPlan);
														adapterPlan
																.notifyDataSetChanged();

														break;

													}
												}
											} catch (Exception ex) {
											}

										}

									});

							textView2g.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									try {
										for (int m = 0; m < list1.size(); m++) {

											String type = list1.get(m)
													.getCategory();
											if (type.equalsIgnoreCase("2G")) {
												List<ModelPlanSub> plan1 = list1
														.get(m).getPlandetails();
												textViewcategory.setText("2G");
												TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
														BaseActivity.this,
														plan1, dialog);
												listView1
														.setAdapter(adapterPlan);
												adapterPlan
														.notifyDataSetChanged();

												break;

											}
										}
									} catch (Exception ex) {
									}

								}

							});

							textViewsms.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									try {
										for (int m = 0; m < list1.size(); m++) {

											String type = list1.get(m)
													.getCategory();
											if (type.equalsIgnoreCase("SMS")) {
												List<ModelPlanSub> plan1 = list1
														.get(m).getPlandetails();
												textViewcategory.setText("SMS");
												TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
														BaseActivity.this,
														plan1, dialog);
												listView1
														.setAdapter(adapterPlan);
												adapterPlan
														.notifyDataSetChanged();

												break;

											}
										}
									} catch (Exception ex) {
									}

								}

							});

							textViewromaing
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											try {
												for (int m = 0; m < list1.size(); m++) {

													String type = list1.get(m)
															.getCategory();
													if (type
															.equalsIgnoreCase("Romaing")) {
														List<ModelPlanSub> plan1 = list1
																.get(m)
																.getPlandetails();
														textViewcategory
																.setText("Romaing");
														TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
																BaseActivity.this,
																plan1, dialog);
														listView1
																.setAdapter(adapterPlan);
														adapterPlan
																.notifyDataSetChanged();

														break;

													}
												}
											} catch (Exception ex) {
											}

										}

									});

							textViewcombo
									.setOnClickListener(new OnClickListener() {

										@Override
										public void onClick(View arg0) {
											try {
												for (int m = 0; m < list1.size(); m++) {

													String type = list1.get(m)
															.getCategory();
													if (type
															.equalsIgnoreCase("COMBO")) {
														List<ModelPlanSub> plan1 = list1
																.get(m)
																.getPlandetails();
														textViewcategory
																.setText("COMBO");
														TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
																BaseActivity.this,
																plan1, dialog);
														listView1
																.setAdapter(adapterPlan);
														adapterPlan
																.notifyDataSetChanged();

														break;

													}
												}
											} catch (Exception ex) {
											}

										}

									});

							textViewfrc.setOnClickListener(new OnClickListener() {

								@Override
								public void onClick(View arg0) {
									try {
										for (int m = 0; m < list1.size(); m++) {

											String type = list1.get(m)
													.getCategory();
											if (type.equalsIgnoreCase("FRC")) {
												List<ModelPlanSub> plan1 = list1
														.get(m).getPlandetails();
												textViewcategory.setText("FRC");
												TansAdapterPlanb adapterPlan = new TansAdapterPlanb(
														BaseActivity.this,
														plan1, dialog);
												listView1
														.setAdapter(adapterPlan);
												adapterPlan
														.notifyDataSetChanged();

												break;

											}
										}
									} catch (Exception ex) {
									}

								}

							});
							// Shown only after all tab listeners are attached.
							dialog.show();

						}
						break;

					}
				}

			};

			// Runs the blocking HTTP call off the UI thread; the result reaches the UI only
			// through the handler.
			public void run() {
				try {
					// Set before the request so the error path below still delivers a case-2
					// message.
					grpresp.what = 2;
					resp = CustomHttpClient.executeHttpGet(url);
					System.out.println("oper==" + resp);
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
				} catch (Exception ex) {
					Bundle b = new Bundle();
					b.putString("text", "");
					grpresp.setData(b);
					ex.printStackTrace();
					// Clearing resp makes the handler take its "Plan Not Available" branch.
					resp = "";
				}
				// Sent after resp is set on both paths, which is what makes the handler's read of
				// resp consistent.
				grpmessageHandler2.sendMessage(grpresp);

			}
		};
		// Returns at once. The dialogs are driven entirely by the handler.
		myThread.start();
	}

}
