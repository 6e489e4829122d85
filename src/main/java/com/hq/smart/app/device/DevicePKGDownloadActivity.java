/*
 * Logs into a cloud service through native calls wrapped in RxJava observables, lists the
 * supported product models, then lists each model's firmware versions and opens a detail screen
 * for a chosen version. initView checks whether the system network is usable. If it is, it logs in
 * directly; if not, it first requests a cellular network and logs in once that network is
 * available. The login result is kept in netCloudUserId, and each later cloud call is gated on it
 * being non-negative. The calls then chain: initListModel, initModelData, getVersionStr
 * (recursive) and initListVersion. onDestroy releases the cellular binding and logs the session
 * out.
 */
package com.hq.smart.app.device;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hq.smart.R;
import com.hq.smart.adapter.DevicePKGDownloadListAdapter;
import com.hq.smart.adapter.DevicePKGDownloadVersionListAdapter;
import com.hq.smart.app.Constant;
import com.hq.smart.app.MyApplication;
import com.hq.smart.app.main.MainActivity;
import com.hq.smart.base.BaseActivity;
import com.hq.smart.bean.DeviceUpdateDetailInfo;
import com.hq.smart.bean.ProductInfo;
import com.hq.smart.bean.ProductModelInfo;
import com.hq.smart.jni.ObservableStart;
import com.hq.smart.utils.AssetStringsManager;
import com.hq.smart.utils.RxUtil;
import com.hq.smart.utils.SpUtils;
import com.hq.smart.utils.ToastUtil;
import com.hq.smart.utils.Utils;
import com.hq.smart.utils.WifiUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Handles its own clicks; only the back image acts, while the loading overlay is registered so
 * taps on it are consumed and do not reach the lists underneath.
 */
public class DevicePKGDownloadActivity extends BaseActivity implements View.OnClickListener {
	private String TAG = "DevicePKGDownloadActivity-->";
	private ListView list_view_model, list_view_version;
	private DevicePKGDownloadListAdapter modelListAdapter;
	private DevicePKGDownloadVersionListAdapter versionListAdapter;
	/**
	 * Supported model names shown in the left list; cleared at the start of each initListModel
	 * call so repeated loads do not duplicate entries.
	 */
	private List<String> listDataModel = new ArrayList();
	/**
	 * One entry per model, written as the model name plus a space plus its version; entries are
	 * appended in the order of the sorted model list, so row indexes match that list.
	 */
	private List<String> listDataVersion = new ArrayList<>();
	/**
	 * Loading overlay, shown while requests run and hidden on the handled failure paths or once
	 * the version list is shown.
	 */
	private FrameLayout fl_ios_loading;
	/**
	 * -1 means not logged in; it holds the login result, and any value >= 0 counts as a session id
	 * for later calls.
	 */
	private int netCloudUserId = -1;
	private TextView text_internet_error;
	/**
	 * Set only when the cellular route was taken, so onDestroy knows whether to unregister and
	 * unbind.
	 */
	private ConnectivityManager.NetworkCallback cellularNetworkCallback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.device_pkg_download_layout);
		initBorder();
		initView();
	}

	@Override
	public void initView() {
		imgBack = findViewById(R.id.img_back);
		imgBack.setOnClickListener(this);
		textTitle = findViewById(R.id.text_title);
		textTitle.setText(AssetStringsManager.getString("device_name"));
		list_view_model = findViewById(R.id.list_view_model);
		list_view_version = findViewById(R.id.list_view_version);
		fl_ios_loading = findViewById(R.id.fl_ios_loading);
		fl_ios_loading.setOnClickListener(this);
		text_internet_error = findViewById(R.id.text_internet_error);
		text_internet_error.setText(AssetStringsManager.getString("internet_error"));
		// Chooses the login route; the error label stays visible while falling back to cellular.
		if (WifiUtil.isNetSystemUsable(mActivity)) {
			text_internet_error.setVisibility(View.GONE);
			loginNetCloud();
		} else {
			text_internet_error.setVisibility(View.VISIBLE);
			initCellularNetwork();
		}
	}

	// Request a cellular network with internet access and bind the process to it before logging in
	private void initCellularNetwork() {
		final ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkRequest.Builder builder = new NetworkRequest.Builder();
		builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
		builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
		ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
			@Override
			public void onAvailable(Network network) {
				super.onAvailable(network);
				// Binding sends this process's new sockets over the cellular network even though
				// the default network was not usable, so the login that follows can reach the
				// server.
				connectivityManager.bindProcessToNetwork(network);
				loginNetCloud();
			}
		};
		NetworkRequest request = builder.build();
		connectivityManager.requestNetwork(request, networkCallback);
		// Stored after the request is registered so onDestroy can release exactly this callback.
		cellularNetworkCallback = networkCallback;
	}

	/**
	 * Runs three cloud steps in sequence, each starting only after the previous result arrives on
	 * the main thread: init, logout of id 0, then login.
	 */
	private void loginNetCloud() {
		ObservableStart.getObserveStart().netCloudInit().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
			@Override
			public void accept(Integer integer) throws Exception {
				Log.d(TAG, "netCloudInit result=" + integer);
				// The init and logout results are only logged; the chain continues whatever they
				// return.
				ObservableStart.getObserveStart().netCloudLogout(0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
					@Override
					public void accept(Integer integer) throws Exception {
						Log.d(TAG, "netCloudLogout result=" + integer);
						// The login always reports the first entry of Constant.LIST_MODEL as the
						// product and "0" as the serial.
						String productName = Constant.LIST_MODEL[0];
						String brand = Build.BRAND;
						String language = Locale.getDefault().getLanguage();
						// The UUID is generated once and saved, so later launches log in with the
						// same id.
						String uuid = SpUtils.getString(mActivity, SpUtils.UUID, "");
						if (uuid.isEmpty()) {
							uuid = Utils.getUniqueID(mActivity);
							SpUtils.saveString(mActivity, SpUtils.UUID, uuid);
						}
						// A server address saved in preferences overrides the default
						// Constant.NET_CLOUD_IP.
						String serviceIp = SpUtils.getString(mActivity, "sp_service_ip", Constant.NET_CLOUD_IP);
						Log.d(TAG, "serviceIp = " + serviceIp);
						Log.d(TAG, "uuid = " + uuid);
						Log.d(TAG, "product = " + productName);
						Log.d(TAG, "brand = " + brand);
						Log.d(TAG, "language = " + language);
						Log.d(TAG, "sn = " + "0");
						ObservableStart.getObserveStart().netCloudLogin(serviceIp, uuid, productName, brand, language, "0", 0).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
							@Override
							public void accept(Integer integer) throws Exception {
								Log.d(TAG, "netCloudLogin result=" + integer);
								// A negative result counts as a failed login: the overlay is
								// hidden and both lists stay empty.
								netCloudUserId = integer;
								if (netCloudUserId >= 0) {
									initListModel();
								} else {
									if (fl_ios_loading != null) {
										fl_ios_loading.setVisibility(View.GONE);
									}
								}
							}
						});
					}
				});

			}
		});
	}

	private void initListModel() {
		listDataModel.clear();
		ObservableStart.getObserveStart().netCloudGetProductList(netCloudUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
			@Override
			public void accept(Integer integer) throws Exception {
				Log.d(TAG, "netCloudGetProductList result=" + integer);
				// The product-list call returns only a status code, which is not checked; the JSON
				// itself is read afterwards from the output buffer, so these two calls must run in
				// this order.
				ObservableStart.getObserveStart().netCloudGetOutBuffer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
					@Override
					public void accept(String s) throws Exception {
						Log.d(TAG, "netCloudGetOutBuffer result=" + s);
						Gson gson = new Gson();
						// A null result, for example from an empty buffer, ends loading with no
						// list shown.
						ProductInfo productInfo = gson.fromJson(s, ProductInfo.class);
						if (productInfo == null) {
							if (fl_ios_loading != null) {
								fl_ios_loading.setVisibility(View.GONE);
							}
							return;
						}
						ArrayList<String> listProduct = productInfo.getProduct();
						Log.d(TAG, "listProduct = " + listProduct);
						if (listProduct == null) {
							if (fl_ios_loading != null) {
								fl_ios_loading.setVisibility(View.GONE);
							}
							return;
						}
						// Keep only the supported product models
						for (int i = 0; i < listProduct.size(); i++) {
							if (listProduct.get(i).equals("Hunt")) {
								listDataModel.add(listProduct.get(i));
							} else if (listProduct.get(i).equals("Wild")) {
								listDataModel.add(listProduct.get(i));
							} else if (listProduct.get(i).equals("Wild-L")) {
								listDataModel.add(listProduct.get(i));
							} else if (listProduct.get(i).equals("AresE")) {
								listDataModel.add(listProduct.get(i));
							} else if (listProduct.get(i).equals("AresE-L")) {
								listDataModel.add(listProduct.get(i));
							} else if (listProduct.get(i).equals("VidarE")) {
								listDataModel.add(listProduct.get(i));
							} else if (listProduct.get(i).equals("VidarE-L")) {
								listDataModel.add(listProduct.get(i));
							} else if (listProduct.get(i).equals("Cyclops-SE")) {
								listDataModel.add(listProduct.get(i));
							} else if (listProduct.get(i).equals("Cyclone")) {
								listDataModel.add(listProduct.get(i));
							}
						}
						if (listDataModel == null || listDataModel.size() == 0) {
							if (fl_ios_loading != null) {
								fl_ios_loading.setVisibility(View.GONE);
							}
							return;
						}
						// The first model's versions are requested right away; because
						// initModelData is asynchronous, the version list fills in after the model
						// list is shown.
						initModelData(listDataModel.get(0));
						modelListAdapter = new DevicePKGDownloadListAdapter(MyApplication.appContext, listDataModel);
						modelListAdapter.notifyDataSetChanged();
						// Selecting a model row shows the overlay, refreshes the internet error
						// label, and reloads the versions for that model.
						modelListAdapter.setDataChange(new DevicePKGDownloadListAdapter.OnDataChange() {
							@Override
							public void onDataChange(final int pos) {
								runOnUiThread(new Runnable() {
									@Override
									public void run() {
										if (fl_ios_loading != null) {
											fl_ios_loading.setVisibility(View.VISIBLE);
											if (WifiUtil.isNetSystemUsable(mActivity)) {
												text_internet_error.setVisibility(View.GONE);
											} else {
												text_internet_error.setVisibility(View.VISIBLE);
											}
										}										
										// pos indexes listDataModel, the same list the adapter was
										// built from.
										initModelData(listDataModel.get(pos));
									}
								});
							}
						});
						list_view_model.setAdapter(modelListAdapter);
					}
				});
			}
		});
	}

	/**
	 * Does nothing when not logged in; otherwise fetches the model's sub-models, reading the JSON
	 * from the output buffer after the status call.
	 */
	private void initModelData(final String model) {
		Log.d(TAG, "initModelData model = " + model);
		if (netCloudUserId >= 0) {
			// Cleared before the fetch so getVersionStr appends only this model's entries.
			listDataVersion.clear();
			ObservableStart.getObserveStart().netCloudGetProductModel(netCloudUserId, model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
				@Override
				public void accept(Integer integer) throws Exception {
					Log.d(TAG, "netCloudGetProductModel result=" + integer);
					ObservableStart.getObserveStart().netCloudGetOutBuffer().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
						@Override
						public void accept(String s) throws Exception {
							Log.d(TAG, "netCloudGetOutBuffer result = " + s);
							Gson gson = new Gson();
							ProductModelInfo productInfo = gson.fromJson(s, ProductModelInfo.class);
							if (productInfo == null) {
								if (fl_ios_loading != null) {
									fl_ios_loading.setVisibility(View.GONE);
								}
								return;
							}
							ArrayList<String> listModel = productInfo.getModel();
							if (listModel != null) {
								// The same sorted list is passed to both getVersionStr and
								// initListVersion, so a version row's position maps back to the
								// right model.
								Collections.sort(listModel);
							}
							Log.d(TAG, "listModel = " + listModel);
							// getVersionStr reads index 0, so an empty list must stop here.
							if (listModel == null || listModel.size() == 0) {
								if (fl_ios_loading != null) {
									fl_ios_loading.setVisibility(View.GONE);
								}
								return;
							}
							getVersionStr(listModel, 0);
						}
					});
				}
			});
		}
	}

	// Queries the firmware version of each model in turn, then shows the version list
	private void getVersionStr(final ArrayList<String> listModel, final int index) {
		if (fl_ios_loading == null) {
			return;
		}
		// Queries one model per call. With three models, indexes 0, 1 and 2 are appended, and the
		// call at index 2 (size - 1) builds the list. A result other than 1 hides the overlay and
		// stops, and the partial list is never shown.
		Log.d(TAG, "getVersionStr model = " + listModel.get(index));
		if (netCloudUserId >= 0) {
			RxUtil.apply(ObservableStart.getObserveStart().netCloudGetFirmwareVersion(netCloudUserId, listModel.get(index)))
					.subscribe(new Consumer<Integer>() {
						@Override
						public void accept(Integer result) throws Exception {
							Log.d(TAG, "netCloudGetFirmwareVersion = " + result);
							if (result == 1) {
								// After a successful query, the version text is read from the
								// shared native params object and appended as "model version".
								String newVersionStr = MainActivity.paramsJni.netCloudGetModelVersion();
								Log.d(TAG, "newVersionStr = " + newVersionStr);
								listDataVersion.add(listModel.get(index) + " " + newVersionStr);
								if (index == listModel.size() - 1) {
									initListVersion(listModel);
								} else {
									getVersionStr(listModel, index + 1);
								}
							} else if (fl_ios_loading != null) {
								fl_ios_loading.setVisibility(View.GONE);
							}
						}
					});
		} else {
			if (fl_ios_loading != null) {
				fl_ios_loading.setVisibility(View.GONE);
			}
		}
	}

	private void initListVersion(final ArrayList<String> listModel) {
		// Built over listDataVersion, whose positions line up with listModel.
		versionListAdapter = new DevicePKGDownloadVersionListAdapter(DevicePKGDownloadActivity.this, listDataVersion);
		versionListAdapter.notifyDataSetChanged();
		versionListAdapter.setDataChange(new DevicePKGDownloadVersionListAdapter.OnDataChange() {
			@Override
			public void onDataChange(final int pos) {
				// Rows whose text lacks the substring " V" are ignored, so only entries with a
				// version are tappable.
				if (!listDataVersion.get(pos).contains(" V")) {
					return;
				}
				final String title = listModel.get(pos);
				Log.d(TAG, "netCloudUserId = " + netCloudUserId + " title = " + title);
				if (fl_ios_loading != null) {
					fl_ios_loading.setVisibility(View.VISIBLE);
				}
				Log.d(TAG, "initListVersion model = " + title);
				// Queries the version again before asking for details; the detail text is then
				// read through netCloudGetPDetail. Both steps treat 1 as success.
				RxUtil.apply(ObservableStart.getObserveStart().netCloudGetFirmwareVersion(netCloudUserId, listModel.get(pos)))
						.subscribe(new Consumer<Integer>() {
							@Override
							public void accept(Integer result) throws Exception {
								Log.d(TAG, "netCloudGetFirmwareVersion = " + result);
								if (result == 1) {
									ObservableStart.getObserveStart().netCloudGetFirmwareDetail(netCloudUserId, title).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
										@Override
										public void accept(Integer integer) throws Exception {
											Log.d(TAG, "netCloudGetFirmwareDetail result=" + integer);
											if (integer == 1) {
												ObservableStart.getObserveStart().netCloudGetPDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
													@Override
													public void accept(String integer) throws Exception {
														Log.d(TAG, "netCloudGetPDetail title = " + title + " result=" + integer);
														Gson gson = new Gson();
														DeviceUpdateDetailInfo productInfo = gson.fromJson(integer, DeviceUpdateDetailInfo.class);
														if (productInfo == null) {
															if (fl_ios_loading != null) {
																fl_ios_loading.setVisibility(View.GONE);
															}
															return;
														}
														// Joins the detail lines with a newline after each;
														// ["a", "b"] gives "a\nb\n".
														String strDetail = "";
														for (int i = 0; i < productInfo.getDetails().size(); i++) {
															strDetail += productInfo.getDetails().get(i) + "\n";
														}
														if (fl_ios_loading != null) {
															fl_ios_loading.setVisibility(View.GONE);
														}
														// Passes the model title, the full row text, the
														// joined details and the session id to the detail
														// screen.
														DevicePKGDownloadDetailActivity.startActivity(MyApplication.appContext, title, listDataVersion.get(pos), strDetail, netCloudUserId);
													}
												});
											} else {
												// Uses the asset string when available, with the
												// bundled resource string as the fallback.
												ToastUtil.showToast(AssetStringsManager.getString("file_not_exit", DevicePKGDownloadActivity.this.getResources().getString(R.string.file_not_exit)));
												if (fl_ios_loading != null) {
													fl_ios_loading.setVisibility(View.GONE);
												}
											}
										}
									});

								} else {
									if (fl_ios_loading != null) {
										fl_ios_loading.setVisibility(View.GONE);
									}
								}
							}
						});
			}
		});
		list_view_version.setAdapter(versionListAdapter);
		// The overlay is hidden once the version list is attached.
		fl_ios_loading.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View view) {
		// Only the back image acts; overlay clicks do nothing here.
		if (view == imgBack) {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the cellular request and passes null to bindProcessToNetwork, so the process
		// returns to the default network.
		if (cellularNetworkCallback != null) {
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			connectivityManager.unregisterNetworkCallback(cellularNetworkCallback);
			connectivityManager.bindProcessToNetwork(null);
			cellularNetworkCallback = null;
		}
		// Logs the session out when one exists; the id is reset to -1 once the logout result
		// arrives.
		if (netCloudUserId >= 0) {
			ObservableStart.getObserveStart().netCloudLogout(netCloudUserId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
				@Override
				public void accept(Integer integer) throws Exception {
					Log.d(TAG, "netCloudLogout result=" + integer);
					netCloudUserId = -1;
				}
			});
		}
	}

	/**
	 * Ignores a null context; FLAG_ACTIVITY_NEW_TASK lets callers outside an activity, such as an
	 * application context, start this screen.
	 */
	public static void startActivity(Context context) {
		if (context == null) {
			return;
		}
		Intent intent = new Intent(context, DevicePKGDownloadActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

}
