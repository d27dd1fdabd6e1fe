/*
 * Holds app-wide state for the used-car app and builds it once in onCreate. It registers itself as
 * the NetworkProvider for RequestManager, settles a device id and user agent, and turns the
 * built-in region table into parallel province and city lists. It then loads brand subjects from
 * MessageStore and fills the option lists used by filters and forms, from text assets and from
 * fixed pairs. Other code reaches all of this through the static instance, which the constructor
 * sets before onCreate runs. The city lookups read provinces, cities and provinceCount; until
 * onCreate fills them, provinceCount is 0 and the lookups return null.
 */
package com.sohu.auto.usedauto;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.sohu.auto.framework.config.NetworkConfig;
import com.sohu.auto.framework.image.download.NetworkHelper;
import com.sohu.auto.framework.image.cache.ImageCache;
import com.sohu.auto.core.network.ApnInfo;
import com.sohu.auto.framework.http.NetworkProvider;
import com.sohu.auto.http.RequestManager;
import com.sohu.auto.core.storage.file.FileMatcher;
import com.sohu.auto.usedauto.common.SettingsUtil;
import com.sohu.auto.usedauto.database.MessageStore;
import com.sohu.auto.usedauto.detail.BrandModsParser;
import com.sohu.auto.usedauto.detail.DateValidRequest;
import com.sohu.auto.usedauto.api.region.RegionLoader;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.model.PageResult;
import com.sohu.auto.usedauto.model.Region;
import com.sohu.auto.usedauto.model.Stub;
import com.sohu.auto.usedauto.modules.base.pair.Pair;
import com.sohu.auto.usedauto.service.AlarmManagerBroadcastReceiver;
import com.sohu.auto.usedauto.service.RefreshListener;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UsedAutoApplication extends Application implements NetworkProvider {
	/**
	 * Computed once when the class loads, from the external storage root, without checking whether
	 * storage is mounted.
	 */
	public static final String externalStorageDir = Environment
			.getExternalStorageDirectory().getAbsolutePath();
	/**
	 * Assigned in the constructor, so it is non-null as soon as the framework creates the
	 * application, but the lists and lookups it exposes are only filled once onCreate has run.
	 */
	public static UsedAutoApplication instance;
	public RefreshListener serviceCallback;
	public Stub session;
	public boolean loaded = false;
    public int selectedLevel = 0;
    public int selectedOrigin = 0;
    /**
     * Loaded in onCreate and passed to the ImageCache as its placeholder, so a getImageCache call
     * before onCreate would build the cache with a null placeholder.
     */
    private Drawable placeholderDrawable;
    
    /**
     * Created at the end of onCreate; startRepeatingTimer only checks that it exists, because the
     * alarm itself is started through a static call.
     */
    private AlarmManagerBroadcastReceiver alarmReceiver;

    /**
     * Every option list holds pairs whose first item is a code and whose second is a label. The
     * first fifteen are filled from asset files in onCreate and the last three from fixed pairs
     * there.
     */
    public List<Pair<String, String>> carModelLevels = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> carOrigins = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> gearshiftMethods = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> outputVolumes = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> priceRanges = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> mileageDisplays = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> useAges = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> carColors = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> emissionStandards = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> carUseProperties = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> buyCarProperties = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> vehicleAges = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> carOriginStates = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> companyTypes = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> ctbUseAges = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> carDamageStates = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> carConditions = new ArrayList<Pair<String, String>>();
    public List<Pair<String, String>> maintenanceTypes = new ArrayList<Pair<String, String>>();
	public SettingsUtil dataManager;

    /**
     * Rebuilt by initCarBrands with one entry per code in defaultBrandCodes, and extended by
     * getOrCreate; lookups match on each entry's title.
     */
    public List<PageResult> carBrandList;
    
    public static String[] cityNames = { "北京", "上海", "广州", "深圳", "杭州", "厦门",
            "南京", "成都", "宁波", "重庆", "大连", "青岛" };

    private NetworkHelper networkHelper = new NetworkHelper();
    private ConnectivityManager connectivityManager;
    /**
     * Given this application and handed to the ImageCache together with networkHelper when the
     * cache is first built.
     */
    private FileMatcher cacheListener = new OldFileFilter(this);
    private ImageCache imageCache;

    public List items;

    /**
     * initCarBrands loads one subject per entry here, so adding a code adds an entry to
     * carBrandList at start-up.
     */
    public static final String[] defaultBrandCodes = { "34" };

    /**
     * provinces and cities are index-aligned: cities.get(i) holds the city entries of
     * provinces.get(i), and the pair lookups rely on that to return the owning province.
     */
    public ArrayList<ListQuery> provinces;
    public ArrayList<ArrayList<ListQuery>> cities;
    /**
     * Bounds the outer loop of every lookup; it stays 0 until onCreate copies provinces.size(),
     * after both lists have been assigned.
     */
    public int provinceCount = 0;
    
    public String currentCity;
    /**
     * Starts as the nationwide label with its matching code until other code picks a city.
     */
    public String cityName = "全国";
    public String cityCode = "000000";
    
    public List<Region> brands;
    public String dealerId;
    public List recommendItems;

	public boolean hasPendingUpdate = false;
	/**
	 * Screen size in pixels, read once in onCreate; 0 before that, and not updated by this class
	 * afterwards.
	 */
	public int screenWidth;
	public int screenHeight;
	
    // Each line of the asset file holds a "key,value" pair.
    private List loadListFromAsset(String fileName) {
        // On an IOException the lines read so far are returned, so a missing asset yields an empty
        // list and onCreate adds nothing for it.
        List list = new ArrayList();
        BufferedReader buffer = null;

        try {
            // Assets come from the file/ folder and are decoded as UTF-8 regardless of the
            // platform default.
            buffer = new BufferedReader(new InputStreamReader(getResources().getAssets().open("file/" + fileName), "UTF-8"));
            String line;
            while ((line = buffer.readLine()) != null) {
                // Only the first two fields are kept; for example the line "1,A" becomes Pair("1",
                // "A"), and a third field would be dropped.
                String value[] = line.split(",");
                list.add(new Pair(value[0], value[1]));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs after a read error too; buffer is still null if open itself failed, so there is
            // nothing to close.
            if (buffer != null) {
                try {
                    buffer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return list;
    }

	public UsedAutoApplication() {
		instance = this;
	}

	/**
	 * For each default code, asks MessageStore for the stored subject and then has
	 * loadSubjectCounts fill in counts on that same object, so the two calls must stay in this
	 * order. Assigning a new list first drops any entries getOrCreate had added; with the one
	 * default code the list ends with exactly one entry.
	 */
	private void initCarBrands() {
		carBrandList = new ArrayList<PageResult>();
		String[] codes = defaultBrandCodes;
		int count = codes.length;
		for (int index = 0; index < count; index++) {
			String code = codes[index];
			PageResult brand = MessageStore.getInstance(this).loadSubject(code);
			MessageStore.getInstance(this).loadSubjectCounts(brand, code);
			carBrandList.add(brand);
		}
	}
	   
    /**
     * Copies the whole carBrand.json asset into memory in 1024-byte chunks, parses the text with
     * BrandModsParser, passing 0 as its second argument, and returns the parser's brands list. Any
     * IOException while opening or reading ends in a null return instead of a list.
     */
    final List readCarBrands() {
        try {
            List brands = null;
            ByteArrayOutputStream aos = new ByteArrayOutputStream();
            InputStream input = getAssets().open("file/carBrand.json");
            byte[] buf = new byte[1024];
            int len = 0;
            while (-1 != (len = input.read(buf))) {
                aos.write(buf, 0, len);
            }
            aos.flush();
            input.close();
            String json = aos.toString();
            aos.close();
            BrandModsParser brandParser = new BrandModsParser();
            brandParser.parseString(json, 0);
            brands = brandParser.brands;
            return brands;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

	@Override
	public final ConnectivityManager getConnectivityManager() {
		if (connectivityManager == null)
			connectivityManager = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE));
		return connectivityManager;
	}

	/**
	 * Linear scan comparing code with each entry's title; the first match wins, and null means no
	 * entry, which getOrCreate uses to decide whether to add one.
	 */
	public final PageResult findCarBrand(String code) {
		Iterator iterator = carBrandList.iterator();
		while (iterator.hasNext()) {
			PageResult brand = (PageResult) iterator.next();
			if (brand.title.equals(code))
				return brand;
		}
		return null;
	}

	/** 找不到该栏目时新建一个加入列表 */
	public final PageResult getOrCreate(String code) {
		PageResult brand = findCarBrand(code);
		if (brand == null) {
			brand = new PageResult();
			brand.title = code;
			// Adding it to the shared list means a later findCarBrand or getOrCreate with the same
			// code returns this same object rather than another new one.
			carBrandList.add(brand);
		}
		return brand;
	}

	public final void setServiceCallback(RefreshListener callback) {
		serviceCallback = callback;
	}

	/**
	 * System content URI for the preferred APN row, queried by getPreferredApnInfo.
	 */
	public static final Uri preferApnUri = Uri
			.parse("content://telephony/carriers/preferapn");

	@Override
	public final ApnInfo getPreferredApnInfo() {
		ApnInfo apnInfo = null;
		try {
			Cursor cursor = getContentResolver().query(preferApnUri,
					new String[] { "name", "apn", "proxy", "port" },
					"current=1", null, null);
			if (cursor != null) {
				try {
					apnInfo = new ApnInfo();
					cursor.moveToFirst();
					apnInfo.name = cursor.getString(0);
					apnInfo.apn = cursor.getString(1);
					apnInfo.proxy = cursor.getString(2);
					apnInfo.port = cursor.getInt(3);
				} finally {
					// Closed in finally so a failing getString still releases the cursor; the
					// outer catch then discards the partly filled object by resetting apnInfo.
					cursor.close();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			apnInfo = null;
		}
		return apnInfo;
	}

    /**
     * Walks the provinces in order and each province's city entries in order, returning the first
     * entry whose province field equals cityName. Returns null when nothing matches or before
     * onCreate has loaded the regions, since provinceCount is then 0.
     */
    public final ListQuery findCityByName(String cityName) {
        ListQuery city = null;

        if (this.provinceCount != 0) {
            for (int i = 0; i < this.provinceCount; i++) {
                for (int j = 0; j < ((ArrayList) this.cities.get(i)).size(); j++) {
                    if (cityName.equals(((ListQuery) ((ArrayList) this.cities.get(i)).get(j)).province)) {
                        city = (ListQuery) ((ArrayList) this.cities.get(i)).get(j);
                        return city;
                    }
                }
            }
        }

        return city;
    }
    
    /**
     * Same scan and match on the province field as findCityByName, but returns a Pair of the
     * province at the same index i and the matched entry, relying on provinces and cities being
     * index-aligned.
     */
    public final Pair findProvinceCityByName(String cityName) {
        if (this.provinceCount != 0) {
            for (int i = 0; i < this.provinceCount; i++) {
                for (int j = 0; j < ((ArrayList) this.cities.get(i)).size(); j++) {
                    if (cityName.equals(((ListQuery) ((ArrayList) this.cities.get(i)).get(j)).province)) {
                        return new Pair((ListQuery) this.provinces.get(i), (ListQuery) ((ArrayList) this.cities.get(i)).get(j));
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null) {
            NetworkInfo network = manager.getActiveNetworkInfo();
            return network == null ? false : network.isAvailable();
        } else {
            return false;
        }
    }

	/**
	 * Like findProvinceCityByName, but matches code against each entry's city field, and returns
	 * the owning province from the same index together with that entry, or null when no entry
	 * matches.
	 */
	public final Pair findProvinceCityByCode(String code) {
		if (this.provinceCount != 0) {
			for (int i = 0; i < this.provinceCount; i++) {
				for (int j = 0; j < ((ArrayList) this.cities.get(i)).size(); j++) {
					if (code.equals(((ListQuery) ((ArrayList) this.cities.get(i)).get(j)).city)) {
						return new Pair((ListQuery) this.provinces.get(i), (ListQuery) ((ArrayList) this.cities.get(i)).get(j));
					}
				}
			}
		}

		return null;
	}
	
    // Each row: province name, "pinyin,code", then city name / "pinyin,code" pairs.
    private String[][] regionTable = {
			{ "北京", "bj,110000" },
			{ "天津", "tj,120000" },
			{ "河北", "hb,130000", "石家庄", "sjz,130100", "唐山",
					"tangshan,130200", "秦皇岛", "qinhuangdao,130300", "邯郸",
					"handan,130400", "邢台", "xingtai,130500", "保定",
					"baoding,130600", "张家口", "zhangjiakou,130700", "承德",
					"chengde,130800", "沧州", "cangzhou,130900", "廊坊",
					"langfang,131000", "衡水", "hengshui,131100" },
			{ "山西", "shanxi,140000", "太原", "ty,140100", "大同",
					"datong,140200", "阳泉", "yangquan,140300", "长治",
					"changzhi,140400", "晋城", "jincheng,140500", "朔州",
					"shuozhou,140600", "晋中", "jinzhong,140700", "运城",
					"yuncheng,140800", "忻州", "xinzhou,140900", "临汾",
					"linfen,141000", "吕梁", "lvliang,141100", },
			{ "内蒙古", "nmg,150000", "呼和浩特", "hhht,150100", "包头",
					"baotou,150200", "乌海", "wuhai,150300", "赤峰",
					"chifeng,150400", "通辽", "tongliao,150500", "鄂尔多斯",
					"eerduosi,150600", "呼伦贝尔", "hulunbeier,150700", "巴彦淖尔",
					"bayannaoer,150800", "乌兰察布", "wulanchabu,150900", "兴安盟",
					"xinganmeng,152200", "锡林郭勒", "xilinguolemeng,152500",
					"阿拉善", "alashanmeng,152900" },
			{ "辽宁", "ln,210000", "沈阳", "sy,210100", "大连", "dl,210200", "鞍山",
					"anshan,210300", "抚顺", "fushun,210400", "本溪",
					"benxi,210500", "丹东", "dandong,210600", "锦州",
					"jinzhou,210700", "营口", "yingkou,210800", "阜新",
					"fuxin,210900", "辽阳", "liaoyang,211000", "盘锦",
					"panjin,211100", "铁岭", "tieling,211200", "朝阳市",
					"chaoyangshi,211300", "葫芦岛", "huludao,211400" },
			{ "吉林", "jl,220000", "长春", "cc,220100", "吉林市", "jilin,220200",
					"四平", "siping,220300", "辽源", "liaoyuan,220400", "通化",
					"tonghua,220500", "白山", "baishan,220600", "松原",
					"songyuan,220700", "白城", "baicheng,220800", "延边",
					"ybcxz,222400" },
			{ "黑龙江", "hlj,230000", "哈尔滨", "hrb,230100", "齐齐哈尔",
					"qiqihaer,230200", "鸡西", "jixi,230300", "鹤岗", "hegang,230400",
					"双鸭山", "shuangyashan,230500", "大庆", "daqing,230600",
					"伊春", "yichunshi,230700", "佳木斯", "jiamusi,230800",
					"七台河", "qitaihe,230900", "牡丹江", "mudanjiang,231000",
					"黑河", "heihe,231100", "绥化", "suihua,231200", "大兴安岭",
					"dxaldq,232700", },
			{ "上海", "sh,310000", },
			{ "江苏", "js,320000", "南京", "nj,320100", "无锡", "wuxi,320200", "徐州",
					"xuzhou,320300", "常州", "changzhou,320400", "苏州",
					"suzhou,320500", "南通", "nantong,320600", "连云港",
					"lianyungang,320700", "淮安", "huaian,320800", "盐城",
					"yancheng,320900", "扬州", "yangzhou,321000", "镇江",
					"zhenjiang,321100", "泰州", "jstaizhou,321200", "宿迁",
					"suqian,321300" },
			{ "浙江", "zj,330000", "杭州", "hz,330100", "宁波", "ningbo,330200", "温州",
					"wenzhou,330300", "嘉兴", "jiaxing,330400", "湖州",
					"huzhou,330500", "绍兴", "shaoxing,330600", "金华",
					"jinhua,330700", "衢州", "quzhou,330800", "舟山",
					"zhoushan,330900", "台州", "taizhou,331000", "丽水",
					"lishui,331100" },
			{ "安徽", "ah,340000", "合肥", "hf,340100", "芜湖", "wuhu,340200", "蚌埠",
					"bengbu,340300", "淮南", "huainan,340400", "马鞍山",
					"maanshan,340500", "淮北", "huaibei,340600", "铜陵",
					"tongling,340700", "安庆", "anqing,340800", "黄山",
					"huangshan,341000", "滁州", "chuzhou,341100", "阜阳",
					"fuyang,341200", "宿州", "ahsuzhou,341300", "巢湖", "chaohu,341400",
					"六安", "liuan,341500", "亳州", "bozhou,341600", "池州",
					"chizhou,341700", "宣城", "xuancheng,341800" },
			{ "福建", "fj,350000", "福州", "fz,350100", "厦门", "xiamen,350200", "莆田",
					"putian,350300", "三明", "sanming,350400", "泉州",
					"quanzhou,350500", "漳州", "zhangzhou,350600", "南平",
					"nanping,350700", "龙岩", "longyan,350800", "宁德",
					"ningde,350900" },
			{ "江西", "jx,360000", "南昌", "nc,360100", "景德镇", "jingdezhen,360200",
					"萍乡", "pingxiang,360300", "九江", "jiujiang,360400", "新余",
					"xinyu,360500", "鹰潭", "yingtan,360600", "赣州", "ganzhou,360700",
					"吉安", "jian,360800", "宜春", "yichun,360900", "抚州",
					"fuzhou,361000", "上饶", "shangrao,361100" },
			{ "山东", "sd,370000", "济南", "jn,370100", "青岛", "qd,370200", "淄博",
					"zibo,370300", "枣庄", "zaozhuang,370400", "东营", "dongying,370500",
					"烟台", "yantai,370600", "潍坊", "weifang,370700", "济宁",
					"jining,370800", "泰安", "taian,370900", "威海", "weihai,371000",
					"日照", "rizhao,371100", "莱芜", "laiwu,371200", "临沂",
					"linyi,371300", "德州", "dezhou,371400", "聊城", "liaocheng,371500",
					"滨州", "binzhou,371600", "菏泽", "heze,371700" },
			{ "河南", "hn,410000", "郑州", "zz,410100", "开封", "kaifeng,410200", "洛阳",
					"luoyang,410300", "平顶山", "pingdingshan,410400", "安阳",
					"anyang,410500", "鹤壁", "hebi,410600", "新乡", "xinxiang,410700",
					"焦作", "jiaozuo,410800", "濮阳", "puyang,410900", "许昌",
					"xuchang,411000", "漯河", "luohe,411100", "三门峡",
					"sanmenxia,411200", "南阳", "nanyang,411300", "商丘",
					"shangqiu,411400", "信阳", "xinyang,411500", "周口",
					"zhoukou,411600", "驻马店", "zhumadian,411700" },
			{ "湖北", "hubei,420000", "武汉", "wx,420100", "黄石", "huangshi,420200",
					"十堰", "shiyan,420300", "宜昌", "yichang,420500", "襄樊",
					"xiangfan,420600", "鄂州", "ezhou,420700", "荆门", "jingmen,420800",
					"孝感", "xiaogan,420900", "荆州", "jingzhou,421000", "黄冈",
					"huanggang,421100", "咸宁", "xianning,421200", "随州", "suizhou,421300",
					"恩施", "estjzmz,422800", "仙桃", "xiantao,429004", "潜江",
					"hbqianjiang,429005", "天门", "tianmen,429006", },
			{ "湖南", "hunan,430000", "长沙", "cs,430100", "株洲", "zhuzhou,430200",
					"湘潭", "xiangtan,430300", "衡阳", "hengyang,430400", "邵阳",
					"shaoyang,430500", "岳阳", "yueyang,430600", "常德", "changde,430700",
					"张家界", "zhangjiajie,430800", "益阳", "yiyang,430900", "郴州",
					"chenzhou,431000", "永州", "yongzhou,431100", "怀化", "huaihua,431200",
					"娄底", "loudi,431300", "湘西", "xxtjzmz,433100", },
			{ "广东", "gd,440000", "广州", "gz,440100", "韶关", "shaoguan,440200", "深圳",
					"sz,440300", "珠海", "zhuhai,440400", "汕头", "shantou,440500", "佛山",
					"foshan,440600", "江门", "jiangmen,440700", "湛江",
					"zhanjiang,440800", "茂名", "maoming,440900", "肇庆",
					"zhaoqing,441200", "惠州", "huizhou,441300", "梅州",
					"meizhou,441400", "汕尾", "shanwei,441500", "河源",
					"heyuan,441600", "阳江", "yangjiang,441700", "清远",
					"qingyuan,441800", "东莞", "dongguan,441900", "中山",
					"zhongshan,442000", "潮州", "chaozhou,445100", "揭阳",
					"jieyang,445200", "云浮", "yunfu,445300" },
			{ "广西", "gx,450000", "南宁", "nn,450100", "柳州", "liuzhou,450200", "桂林",
					"guilin,450300", "梧州", "wuzhou,450400", "北海", "beihai,450500",
					"防城港", "fangchenggang,450600", "钦州", "qinzhou,450700", "贵港",
					"guigang,450800", "玉林", "yulinshi,450900", "百色", "baise,451000",
					"贺州", "hezhou,451100", "河池", "hechi,451200", "来宾",
					"laibin,451300", "崇左", "chongzuo,451400" },
			{ "海南", "hainan,460000", "海口", "haikou,460100", "三亚", "sanya,460200",
					"五指山", "wuzhishan,469001", "琼海", "qionghai,469002", "儋州",
					"danzhou,469003", "文昌", "wenchang,469005", "万宁", "wanning,469006",
					"东方", "dongfang,469007", "定安", "dingan,469025", "屯昌",
					"tunchang,469026", "澄迈", "chengmai,469027", "临高", "lingao,469028",
					"白沙", "bslz,469030", "昌江", "cjlz,469031", "乐东", "ldlz,469033",
					"陵水", "lslz,469034", "保亭", "btlzmz,469035", "琼中", "qzlzmz,469036",
					"西沙", "xisha,469037", "南沙", "nansha,469038", },
			{ "重庆", "cq,500000" },
			{ "四川", "sc,510000", "成都", "cd,510100", "自贡", "zigong,510300", "攀枝花",
					"panzhihua,510400", "泸州", "luzhou,510500", "德阳", "deyang,510600",
					"绵阳", "mianyang,510700", "广元", "guangyuan,510800", "遂宁",
					"suining,510900", "内江", "neijiang,511000", "乐山", "leshan,511100",
					"南充", "nanchong,511300", "眉山", "meishan,511400", "宜宾",
					"yibin,511500", "广安", "guangan,511600", "达州", "dazhou,511700",
					"雅安", "yaan,511800", "巴中", "bazhong,511900", "资阳", "ziyang,512000",
					"阿坝", "abzzqz,513200", "甘孜", "gzzz,513300", "凉山", "lsyz,513400", },
			{ "贵州", "guizhou,520000", "贵阳", "gy,520100", "六盘水", "liupanshui,520200",
					"遵义", "zunyi,520300", "安顺", "anshun,520400", "铜仁", "tongren,522200",
					"黔西南", "qxnbyzmz,522300", "毕节", "bijie,522400", "黔东南", "qdnmzdz,522600",
					"黔南", "qnbyzmz,522700", },
			{ "云南", "yn,530000", "昆明", "km,530100", "曲靖", "qujing,530300", "玉溪",
					"yuxi,530400", "保山", "baoshanshi,530500", "昭通", "zhaotong,530600",
					"丽江", "lijiang,530700", "思茅", "simao,530800", "临沧", "lincang,530900",
					"楚雄", "cxyz,532300", "红河", "hhhnzyz,532500", "文山", "wszzmz,532600",
					"西双版纳", "xsbndz,532800", "大理", "dlbz,532900", "德宏", "dhdzjpz,533100",
					"怒江", "njlsz,533300", "迪庆", "dqzz,533400", },
			{ "西藏", "xz,540000", "拉萨", "lasa,540100", "昌都", "changdou,542100", "山南",
					"shannan,542200", "日喀则", "rikaze,542300", "那曲", "neiqu,542400",
					"阿里", "ali,542500", "林芝", "linzhi,542600", },
			{ "陕西", "sx,610000", "西安", "xa,610100", "铜川", "tongchuan,610200", "宝鸡",
					"baoji,610300", "咸阳", "xianyang,610400", "渭南", "weinan,610500", "延安",
					"yanan,610600", "汉中", "hanzhong,610700", "榆林", "yulin,610800", "安康",
					"ankang,610900", "商洛", "shangluo,611000", },
			{ "甘肃", "gs,620000", "兰州", "lz,620100", "嘉峪关", "jiayuguan,620200", "金昌",
					"jinchang,620300", "白银", "baiyin,620400", "天水", "tianshui,620500", "武威",
					"wuwei,620600", "张掖", "zhangye,620700", "平凉", "pingliang,620800", "酒泉",
					"jiuquan,620900", "庆阳", "qingyang,621000", "定西", "dingxi,621100", "陇南",
					"longnan,621200", "临夏", "lxhz,622900", "甘南", "gnzz,623000", },
			{ "青海", "qh,630000", "西宁", "xn,630100", "海东", "haidong,632100", "海北",
					"hbzz,632200", "黄南", "huangnanzz,632300", "海南藏族", "hnzz,632500",
					"果洛", "glzz,632600", "玉树", "yszz,632700", "海西", "hxmg,632800", },
			{ "宁夏", "nx,640000", "银川", "yc,640100", "石嘴山", "shizuishan,640200",
					"吴忠", "wuzhong,640300", "固原", "guyuan,640400", "中卫", "zhongwei,640500", },
			{ "新疆", "xj,650000", "乌鲁木齐", "wlmq,650100", "克拉玛依", "kelamayi,650200",
					"吐鲁番", "tulufan,652100", "哈密", "hami,652200", "昌吉", "cjhz,652300",
					"博尔塔拉", "betlmg,652700", "巴音郭楞", "byglmg,652800", "阿克苏", "akesu,652900",
					"克孜勒苏", "kzlskekz,653000", "喀什", "kashen,653100", "和田", "hetian,653200",
					"伊犁", "ylhsk,654000", "塔城", "tacheng,654200", "阿勒泰", "aletai,654300",
					"石河子", "shihezi,659001", "阿拉尔", "alaer,659002", "图木舒克", "tumushuke,659003",
					"五家渠", "wujiaqu,659004", },
			{ "台湾", "tw,710000", },
			{ "香港", "xg,810000", },
			{ "澳门", "am,820000" } };

	@Override
	public void onCreate() {
		super.onCreate();
		com.umeng.a.a_2.c(this);
		com.umeng.a.a_2.d(this);
		com.umeng.common.a_2.a = true;

        // Loaded here so the placeholder exists before any caller can reach getImageCache, which
        // passes it to the cache.
        placeholderDrawable = getResources().getDrawable(R.drawable.image_upload);

		Log.e("UsedAutoApplication", "start -------------");
		dataManager = new SettingsUtil(instance);
		// RequestManager gets this application as its NetworkProvider (isNetworkAvailable,
		// getPreferredApnInfo, getConnectivityManager) before init runs and before its static
		// config is replaced with one built from this context.
		RequestManager.getInstance().setNetworkProvider(this);
		RequestManager.getInstance().init();
		connectivityManager = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE));
		RequestManager.config = new NetworkConfig(this);
        TelephonyManager mTelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        String deviceId = null;
        try {
            deviceId = mTelephonyMgr.getDeviceId();
        } catch (SecurityException e) {
            // Android 10 起普通应用不能读取设备号，按没有设备号处理
        }
        // A null result from getDeviceId and the caught exception both end here with the fixed
        // fallback, so RequestManager's deviceId is never null after this point.
        if (deviceId != null) {
            RequestManager.getInstance().deviceId = deviceId;
        } else {
            RequestManager.getInstance().deviceId = "100000000000000";
        }
        // Built only after deviceId is settled, because it embeds that id along with the OS
        // release string.
        RequestManager.userAgent = "usedAuto_2.0_android_" + Build.VERSION.RELEASE + "_10_" + RequestManager.getInstance().deviceId;
        // The fourth callback slot is left null; the other three are new objects, two of them
        // holding this application.
        RequestManager.getInstance().setCallbacks(new DateValidRequest(), new DealerListCallback(this), new FailureCallback(this), null);
        
        // Turns regionTable into the index-aligned provinces and cityGroups lists; provinceCount
        // is copied last so that the lookups keep returning null until both lists are assigned.
        RegionLoader regionLoader = new RegionLoader();
        regionLoader.loadProvinces(regionTable);
        this.provinces = regionLoader.provinces;
        this.cities = regionLoader.cityGroups;
        this.provinceCount = provinces.size();
        
        // The data directory is only created when external storage is mounted and the directory
        // does not exist yet.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            String data_dir = Environment.getExternalStorageDirectory()
                    + "/usedcar/data/";
            File file = new File(data_dir);
            if (!file.exists()) {
                try {
                    file.mkdirs();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        // Rebuilds carBrandList from MessageStore for each default brand code, discarding any list
        // that existed before.
        this.initCarBrands();
        
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;

        // Each asset list is appended in this fixed order; an unreadable file leaves its list
        // empty rather than stopping start-up.
        this.carModelLevels.addAll(loadListFromAsset("carModelLevel.txt"));
        this.carOrigins.addAll(loadListFromAsset("carOrigin.txt"));
        this.gearshiftMethods.addAll(loadListFromAsset("gearshiftMethod.txt"));
        this.outputVolumes.addAll(loadListFromAsset("outputVolume.txt"));
        this.priceRanges.addAll(loadListFromAsset("priceRange.txt"));
        this.mileageDisplays.addAll(loadListFromAsset("tableShowMileage.txt"));
        this.useAges.addAll(loadListFromAsset("useAge.txt"));
        this.carColors.addAll(loadListFromAsset("carColor.txt"));
        this.emissionStandards.addAll(loadListFromAsset("emissionStandard.txt"));
        this.carUseProperties.addAll(loadListFromAsset("carUseProperties.txt"));
        this.buyCarProperties.addAll(loadListFromAsset("buyCarProperties.txt"));
        this.vehicleAges.addAll(loadListFromAsset("vehicleAge.txt"));
        this.carOriginStates.addAll(loadListFromAsset("carOriginState.txt"));
        this.companyTypes.addAll(loadListFromAsset("companyType.txt"));
        this.ctbUseAges.addAll(loadListFromAsset("ctbUseAge.txt"));

        // Fixed pairs with string codes counting up from "0", in the same code-then-label shape as
        // the asset lists.
        this.carDamageStates.add(new Pair("0", "完好"));
        this.carDamageStates.add(new Pair("1", "有破损"));

        this.carConditions.add(new Pair("0", "极新"));
        this.carConditions.add(new Pair("1", "较新"));
        this.carConditions.add(new Pair("2", "一般"));
        this.carConditions.add(new Pair("3", "较差"));

        this.maintenanceTypes.add(new Pair("0", "4S店定期保养"));
        this.maintenanceTypes.add(new Pair("1", "非4S店定期保养"));
        this.maintenanceTypes.add(new Pair("2", "无定期保养"));
        
        // Created last, so a startRepeatingTimer call before this point shows the toast instead of
        // starting the alarm.
        alarmReceiver = new AlarmManagerBroadcastReceiver();
	}
	
	/**
	 * Starts the alarm through the static startAlarm with the application context; the receiver
	 * field only decides whether that call is made or a toast is shown.
	 */
	public final void startRepeatingTimer() {
        Log.e("AutoApplication", "startRepeatingTimer");
        Context context = this.getApplicationContext();
        if (alarmReceiver != null) {
            AlarmManagerBroadcastReceiver.startAlarm(context);
        } else {
            Toast.makeText(context, "Alarm is null", Toast.LENGTH_SHORT).show();
        }
    }
    
	/**
	 * synchronized so that concurrent first calls build a single cache, created under the app
	 * cache directory with the shared helper, the old-file filter and the placeholder loaded in
	 * onCreate.
	 */
	public final synchronized ImageCache getImageCache() {
        if (imageCache == null) {
            imageCache = new ImageCache(getCacheDir(), networkHelper, cacheListener, placeholderDrawable);
        }
        return imageCache;
    }

}
