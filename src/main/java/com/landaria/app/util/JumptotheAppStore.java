package com.landaria.app.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.landaria.app.MyApplication;
import com.landaria.app.util.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

public class JumptotheAppStore {
	//应用宝
	String tencentMarket = "com.tencent.android.qqdownloader";
	//360
	String qihooMarket = "com.qihoo.appstore";
	//百度mobile assistant
	String baidu = "com.baidu.appsearch";
	//小米Market
	String xiaomi = "com.xiaomi.market";
	//华为
	String huawei = "com.huawei.appmarket";
	//豌豆荚
	String wandoujia = "com.wandoujia.phoenix2";
	//91助手
	String dragonMarket = "com.dragon.android.pandaspace";
	//安智市场
	String anzhi = "com.hiapk.marketpho";
	//应用汇
	String yingyongMarket = "com.yingyonghui.market";
	//QQ手机助手
	String qq = "com.tencent.qqpimsecure";
	//机锋市场
	String gfanMarket = "com.mappn.gfan";
	//PP助手
	String ppMarket = "com.pp.assistant";
	//oppo android market
	String oppo = "com.oppo.market";
	//goapk market
	String goapkMarket = "cn.goapk.market";
	//zte market
	String zteMarket = "zte.com.market";
	//yulong coolmart
	String yulongMarket = "com.yulong.android.coolmart";
	// lenovo app store 联想助手
	String lenovoMarket = "com.lenovo.leos.appstore";
	//coolmarket
	String cool = "com.coolapk.market";
	// 魅族商店
	String meizuMarket = "com.meizu.mstore";
	//九游
	String ninegameMarket = "cn.ninegame.gamemanager";
	
	
	/**
	 * Field initializers run before this body, so apppkgs already exists here. The add order sets
	 * the order of the list that getFilterInstallMarkets returns.
	 */
	public JumptotheAppStore() {
		apppkgs.add(tencentMarket);
		apppkgs.add(qihooMarket);
		apppkgs.add(baidu);
		apppkgs.add(xiaomi);
		apppkgs.add(huawei);
		apppkgs.add(wandoujia);
		apppkgs.add(dragonMarket);
		apppkgs.add(anzhi);
		apppkgs.add(yingyongMarket);
		apppkgs.add(qq);
		apppkgs.add(gfanMarket);
		apppkgs.add(ppMarket);
		apppkgs.add(oppo);
		apppkgs.add(goapkMarket);
		apppkgs.add(zteMarket);
		apppkgs.add(yulongMarket);
		apppkgs.add(lenovoMarket);
		apppkgs.add(cool);
		apppkgs.add(meizuMarket);
		apppkgs.add(ninegameMarket);
	}
	
	/**
	 * 保存非系统应用的信息
	 */
	private ArrayList<AppInfo> appInfos = new ArrayList<AppInfo>();
	/**
	 * 需要查找的应用市场包名
	 */
	private ArrayList<String> apppkgs = new ArrayList<String>();
	/**
	 * 获取已安装的非系统应用市场列表
	 * 
	 * @param context 上下文
	 * @return 已安装的应用市场包名
	 */
	public ArrayList<String> getFilterInstallMarkets(Context context) {
		// appInfos is cleared on every call, so it holds only the last call's matches, added in
		// step with the returned list.
		appInfos.clear();
		ArrayList<String> mList = new ArrayList<String>();
		
		if (null == context || null == apppkgs || 0 == apppkgs.size()) {
			return mList;
		}
		
		PackageManager pManager = context.getPackageManager();
		
		int packageNum = 0;
		// Flag 0 asks for basic package info only. The loops below compare each store name with
		// every installed package, so the cost is the number of stores times the number of
		// installed packages.
		List<PackageInfo> packages = pManager.getInstalledPackages(0);
		packageNum = packages.size();
		int pkgsize = apppkgs.size();
		
		String temp = "";
		for (int i = 0; i < pkgsize; i++) {
			String pkg = apppkgs.get(i);
			for (int j = 0; j < packageNum; j++) {
				String className = "";
				PackageInfo packageInfo = packages.get(j);
				try {
					temp = packageInfo.packageName;
					className = packageInfo.packageName;
				} catch (Exception e) {
					e.printStackTrace();
				}
				if (!TextUtils.isEmpty(className) && className.equals(pkg)) {
					// A store installed as a system app is left out, yet the break below still
					// ends the search for that name, since a package name appears at most once
					// among installed packages.
					if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
						AppInfo appInfo = new AppInfo();
						appInfo.setAppName(packageInfo.applicationInfo.loadLabel(
								MyApplication.mContext.getPackageManager()).toString());
						appInfo.setAppIcon(packageInfo.applicationInfo
								.loadIcon(MyApplication.mContext.getPackageManager()));
						appInfo.setPackageName(packageInfo.packageName);
						appInfo.setVersionCode(packageInfo.versionCode);
						appInfo.setVersionName(packageInfo.versionName);
						appInfos.add(appInfo);
						mList.add(temp);
					}
					break;
				}
			}
		}
		
		return mList;
	}
	
	/**
	 * 跳转到应用商店
	 * @param packageName 应用包名
	 * @param marketPackageName 应用市场包名
	 */
	public static void launchAppDetail(String packageName, String marketPackageName) {
		try {
			if (TextUtils.isEmpty(packageName))
				return;
			Uri uri = Uri.parse("market://details?id=" + packageName);
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			// Without a store package, any app that handles market: links may take the Intent, or
			// the system shows a chooser.
			if (!TextUtils.isEmpty(marketPackageName))
				intent.setPackage(marketPackageName);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			ActivityUtils.startActivity(intent);
		} catch (Exception e) {
			// Any exception from parsing or starting is printed and swallowed, so the caller gets
			// no signal that the page did not open.
			e.printStackTrace();
		}
	}
}
