package com.edu.Activity;

public final class R {
	public static final class anim {
		public static final int translate_left = 0x7f040000;
		public static final int translate_right = 0x7f040001;
		public static final int zoom_out_enter = 0x7f040002;
		public static final int zoom_out_exit = 0x7f040003;
	}
	public static final class array {
		public static final int city = 0x7f070000;
		public static final int preference_entries_iat_engine = 0x7f070005;
		public static final int preference_entries_iat_rate = 0x7f070009;
		public static final int preference_entries_isr_engine = 0x7f07000b;
		public static final int preference_entries_isr_rate = 0x7f07000d;
		public static final int preference_entries_tts_music = 0x7f070003;
		public static final int preference_entries_tts_role = 0x7f070001;
		public static final int preference_values_iat_engine = 0x7f070006;
		public static final int preference_values_iat_rate = 0x7f07000a;
		public static final int preference_values_isr_engine = 0x7f07000c;
		public static final int preference_values_isr_rate = 0x7f07000e;
		public static final int preference_values_poi_city = 0x7f070008;
		public static final int preference_values_poi_province = 0x7f070007;
		public static final int preference_values_tts_music = 0x7f070004;
		public static final int preference_values_tts_role = 0x7f070002;
	}
	public static final class attr {
        /** Sidebuffer of ViewFlow*/
        public static final int sidebuffer=0x7f010000;
        public static final int activeColor=0x7f010001;
        public static final int inactiveColor=0x7f010002;
        public static final int radius=0x7f010003;
        public static final int centered=0x7f010004;
        public static final int fadeOut=0x7f010005;
        public static final int inactiveType=0x7f010006;
        public static final int activeType=0x7f010007;
        public static final int circleSeparation=0x7f010008;
        public static final int activeRadius=0x7f010009;
    }
    public static final class color {
        public static final int TextColor=0x7f080000;
        public static final int bgColor=0x7f080001;
        public static final int btn_fg=0x7f080002;
    }
    public static final class dimen {
        public static final int btn_demo_margin_h=0x7f090000;
        public static final int btn_demo_padding=0x7f090001;
        public static final int common_view_margin=0x7f090002;
        public static final int text_introduction_size=0x7f090003;
    }
    public static final class drawable {
        public static final int a1=0x7f020000;
        public static final int a3=0x7f020001;
        public static final int a4=0x7f020002;
        public static final int a5=0x7f020003;
        public static final int aa5=0x7f020004;
        public static final int about=0x7f020005;
        public static final int background=0x7f020006;
        public static final int banbengengxin=0x7f020007;
        public static final int bg_border1=0x7f020008;
        public static final int but_ico_down=0x7f020009;
        public static final int butn_checkbox_select=0x7f02000a;
        public static final int button_bg=0x7f02000b;
        public static final int css=0x7f02000c;
        public static final int css2=0x7f02000d;
        public static final int detail=0x7f02000e;
        public static final int direct=0x7f02000f;
        public static final int floower=0x7f020010;
        public static final int fujin=0x7f020011;
        public static final int gongche=0x7f020012;
        public static final int gongjiao=0x7f020013;
        public static final int ic_launcher=0x7f020014;
        public static final int ic_preference_first_normal=0x7f020015;
        public static final int ic_preference_first_pressed=0x7f020016;
        public static final int ic_preference_last_normal=0x7f020017;
        public static final int ic_preference_last_pressed=0x7f020018;
        public static final int ic_preference_normal=0x7f020019;
        public static final int ic_preference_pressed=0x7f02001a;
        public static final int ic_preference_single_normal=0x7f02001b;
        public static final int ic_preference_single_pressed=0x7f02001c;
        public static final int icon_isr_demo=0x7f02001d;
        public static final int iconmarka=0x7f02001e;
        public static final int info=0x7f02001f;
        public static final int infoicon=0x7f020020;
        public static final int jianghu=0x7f020021;
        public static final int jiangyanfenxiang=0x7f020022;
        public static final int jianliguanli=0x7f020023;
        public static final int jianzhi=0x7f020024;
        public static final int jingyanfenxiang=0x7f020025;
        public static final int jiqiao=0x7f020026;
        public static final int joke=0x7f020027;
        public static final int kuang=0x7f020028;
        public static final int liulan_record=0x7f020029;
        public static final int logo=0x7f02002a;
        public static final int map=0x7f02002b;
        public static final int mess_record=0x7f02002c;
        public static final int mianshiguanli=0x7f02002d;
        public static final int mianshijiaoliu=0x7f02002e;
        public static final int mm_title_back_focused=0x7f02002f;
        public static final int mm_title_back_normal=0x7f020030;
        public static final int mm_title_back_pressed=0x7f020031;
        public static final int mm_title_btn_focused=0x7f020032;
        public static final int mm_title_btn_menu=0x7f020033;
        public static final int mm_title_btn_menu_disable=0x7f020034;
        public static final int mm_title_btn_menu_normal=0x7f020035;
        public static final int mm_title_btn_normal=0x7f020036;
        public static final int mm_title_btn_pressed=0x7f020037;
        public static final int more_app=0x7f020038;
        public static final int msg=0x7f020039;
        public static final int my_location=0x7f02003a;
        public static final int page_indicator=0x7f02003b;
        public static final int page_indicator_bg=0x7f02003c;
        public static final int page_indicator_focused=0x7f02003d;
        public static final int page_indicator_unfocused=0x7f02003e;
        public static final int paihangbang=0x7f02003f;
        public static final int panghangbang=0x7f020040;
        public static final int preference_first_item=0x7f020041;
        public static final int preference_item=0x7f020042;
        public static final int preference_last_item=0x7f020043;
        public static final int preference_single_item=0x7f020044;
        public static final int qiche=0x7f020045;
        public static final int renren_logo=0x7f020046;
        public static final int search=0x7f020047;
        public static final int selector=0x7f020048;
        public static final int shaixuan=0x7f020049;
        public static final int shake_logo_down=0x7f02004a;
        public static final int shake_logo_up=0x7f02004b;
        public static final int shake_report_dragger_down=0x7f02004c;
        public static final int shake_report_dragger_down_normal=0x7f02004d;
        public static final int shake_report_dragger_down_pressed=0x7f02004e;
        public static final int shake_report_dragger_up=0x7f02004f;
        public static final int shake_report_dragger_up_normal=0x7f020050;
        public static final int shake_report_dragger_up_pressed=0x7f020051;
        public static final int sianicon=0x7f020052;
        public static final int spinner_background=0x7f020053;
        public static final int tel=0x7f020054;
        public static final int tel_record=0x7f020055;
        public static final int title_bar=0x7f020056;
        public static final int title_btn_back=0x7f020057;
        public static final int title_btn_right=0x7f020058;
        public static final int tupianshangchuan=0x7f020059;
        public static final int wave=0x7f02005a;
        public static final int wendao=0x7f02005b;
        public static final int whatsnew_bg=0x7f02005c;
        public static final int whatsnew_btn_nor=0x7f02005d;
        public static final int whatsnew_btn_pressed=0x7f02005e;
        public static final int whatsnew_left=0x7f02005f;
        public static final int whatsnew_left_m=0x7f020060;
        public static final int whatsnew_right=0x7f020061;
        public static final int whatsnew_right_m=0x7f020062;
        public static final int window_bg=0x7f020063;
        public static final int xiala=0x7f020064;
        public static final int xiaoshou=0x7f020065;
        public static final int xitongshezhi=0x7f020066;
        public static final int yao=0x7f020067;
        public static final int yao_up=0x7f020068;
        public static final int yellow=0x7f020069;
        public static final int yingjiesheng=0x7f02006a;
        public static final int yonghufankui=0x7f02006b;
        public static final int yonghuguanli=0x7f02006c;
        public static final int zhizuo=0x7f02006d;
    }
    public static final class id {
        public static final int ScrollLayout=0x7f060083;
        public static final int TitleImage=0x7f060067;
        public static final int TitleText=0x7f06005f;
        public static final int about_return=0x7f060004;
        public static final int add_addr_btn=0x7f0600e3;
        public static final int addr=0x7f0600e2;
        public static final int animLayout=0x7f060086;
        public static final int array_lin=0x7f060014;
        public static final int auto=0x7f060015;
        public static final int bn3=0x7f060030;
        public static final int buy_count=0x7f0600e9;
        public static final int buy_info=0x7f0600e7;
        public static final int cancel=0x7f060026;
        public static final int car_bn1=0x7f060130;
        public static final int car_l1=0x7f060131;
        public static final int car_t1=0x7f06012f;
        public static final int categoty=0x7f06001e;
        public static final int content=0x7f060047;
        public static final int del_addr_btn=0x7f0600e5;
        public static final int dele_line=0x7f060022;
        public static final int demo_ok=0x7f060020;
        public static final int detail_image=0x7f060021;
        public static final int editText1=0x7f0600e6;
        public static final int edit_dele=0x7f060027;
        public static final int edit_list=0x7f060029;
        public static final int edit_return=0x7f060028;
        public static final int ems=0x7f0600ed;
        public static final int fanwei_122=0x7f060176;
        public static final int fanwei_2=0x7f060177;
        public static final int fanwei_3=0x7f060178;
        public static final int fanwei_4=0x7f060122;
        public static final int fanwei_5=0x7f060123;
        public static final int fanwei_6=0x7f060124;
        public static final int fanwei_7=0x7f060125;
        public static final int fanwei_8=0x7f060126;
        public static final int fanwei_9=0x7f060127;
        public static final int fanwei_bybn1=0x7f060175;
        public static final int fav_bn1=0x7f06002b;
        public static final int fav_l1=0x7f06002d;
        public static final int fav_return=0x7f06002a;
        public static final int favv_tt1=0x7f06002c;
        public static final int fill=0x7f060001;
        public static final int framelayout=0x7f060152;
        public static final int goods_descr=0x7f0600e8;
        public static final int group=0x7f0600ea;
        public static final int handle=0x7f060048;
        public static final int home_l1=0x7f060033;
        public static final int home_return=0x7f06002e;
        public static final int home_t1=0x7f06002f;
        public static final int home_t2=0x7f060032;
        public static final int home_t3=0x7f060031;
        public static final int imageView1=0x7f06008c;
        public static final int imageView10=0x7f0600bd;
        public static final int imageView2=0x7f060099;
        public static final int imageView22=0x7f060096;
        public static final int imageView3=0x7f060090;
        public static final int imageView4=0x7f060093;
        public static final int imageView5=0x7f06009c;
        public static final int imageView6=0x7f06009f;
        public static final int imageView7=0x7f0600a2;
        public static final int imageView8=0x7f0600bb;
        public static final int imageView9=0x7f0600b8;
        public static final int imgView=0x7f060034;
        public static final int in_address=0x7f060051;
        public static final int in_compony_introdution=0x7f06004e;
        public static final int in_fav_2=0x7f060058;
        public static final int in_favorites=0x7f060041;
        public static final int in_img1=0x7f060057;
        public static final int in_img2=0x7f060056;
        public static final int in_img3=0x7f060053;
        public static final int in_layout=0x7f06003f;
        public static final int in_returnn=0x7f060040;
        public static final int in_t1=0x7f06004c;
        public static final int in_t11=0x7f06005a;
        public static final int in_t2=0x7f060044;
        public static final int in_t8=0x7f060008;
        public static final int in_t9=0x7f060043;
        public static final int in_textView1=0x7f060042;
        public static final int in_tt2=0x7f060049;
        public static final int in_xingche=0x7f060054;
        public static final int in_yin1=0x7f06004a;
        public static final int in_yin2=0x7f06004b;
        public static final int in_yin3=0x7f06004d;
        public static final int in_yin4=0x7f060052;
        public static final int in_yin5=0x7f060055;
        public static final int info_address=0x7f06003d;
        public static final int info_buywebsite=0x7f060037;
        public static final int info_dicounts=0x7f060039;
        public static final int info_introduction=0x7f06003a;
        public static final int info_now_price=0x7f06003c;
        public static final int info_origenalPrice=0x7f060038;
        public static final int info_sold=0x7f06003b;
        public static final int info_time=0x7f06003e;
        public static final int infor_add=0x7f060050;
        public static final int infor_tel=0x7f060007;
        public static final int information_more_d=0x7f060045;
        public static final int information_more_d2=0x7f06004f;
        public static final int inverseselect=0x7f060025;
        public static final int item_cb=0x7f060072;
        public static final int jianli_r1=0x7f06005e;
        public static final int jianli_r2=0x7f060060;
        public static final int jianli_r3=0x7f060061;
        public static final int jianli_re=0x7f06005c;
        public static final int joke_t1=0x7f060062;
        public static final int kuaidi=0x7f0600ec;
        public static final int leftLayout=0x7f060087;
        public static final int libiao_l1=0x7f060066;
        public static final int libiao_return=0x7f060063;
        public static final int libiao_t2=0x7f060065;
        public static final int liebiao_jixu=0x7f060018;
        public static final int liebiao_lin=0x7f060016;
        public static final int liebiao_neat=0x7f060017;
        public static final int liebiao_shai=0x7f060064;
        public static final int linearLayout1=0x7f06000a;
        public static final int linshi=0x7f06017b;
        public static final int list2_t1=0x7f060071;
        public static final int list_line=0x7f060002;
        public static final int liulan_edit=0x7f06005d;
        public static final int liulan_list=0x7f060074;
        public static final int liulan_return=0x7f060073;
        public static final int liulan_t1=0x7f060005;
        public static final int llayout=0x7f060085;
        public static final int loader_bn1=0x7f06013c;
        public static final int loader_ed1=0x7f060133;
        public static final int loader_ed2=0x7f060135;
        public static final int loader_ed3=0x7f060137;
        public static final int loader_ed4=0x7f060139;
        public static final int loader_ed5=0x7f06013b;
        public static final int loader_t1=0x7f060132;
        public static final int loader_t2=0x7f060134;
        public static final int loader_t3=0x7f060136;
        public static final int loader_t4=0x7f060138;
        public static final int loader_t5=0x7f06013a;
        public static final int loca_bn1=0x7f0600c8;
        public static final int loca_bn2=0x7f0600c7;
        public static final int login_bn1=0x7f06007e;
        public static final int login_bn2=0x7f06007f;
        public static final int login_ed1=0x7f060078;
        public static final int login_ed2=0x7f06007b;
        public static final int login_l1=0x7f060076;
        public static final int login_l2=0x7f060079;
        public static final int login_l3=0x7f06007d;
        public static final int login_returnn=0x7f060075;
        public static final int login_t1=0x7f060077;
        public static final int login_t2=0x7f06007a;
        public static final int mainRLayout=0x7f060082;
        public static final int main_tab_image=0x7f060036;
        public static final int main_tab_text=0x7f060035;
        public static final int manager_ad_t1=0x7f06008a;
        public static final int manager_r0=0x7f06008b;
        public static final int manager_r1=0x7f06008d;
        public static final int manager_r10=0x7f0600a5;
        public static final int manager_r11=0x7f0600a8;
        public static final int manager_r12=0x7f0600aa;
        public static final int manager_r2=0x7f06008f;
        public static final int manager_r3=0x7f060092;
        public static final int manager_r4=0x7f060098;
        public static final int manager_r5=0x7f06009b;
        public static final int manager_r6=0x7f06009e;
        public static final int manager_r7=0x7f0600a1;
        public static final int manager_r8=0x7f060095;
        public static final int manager_r9=0x7f0600a4;
        public static final int manager_return=0x7f060089;
        public static final int manager_t1=0x7f06008e;
        public static final int manager_t2=0x7f060091;
        public static final int manager_t3=0x7f060094;
        public static final int manager_t4=0x7f06009a;
        public static final int manager_t5=0x7f06009d;
        public static final int manager_t6=0x7f0600a0;
        public static final int manager_t7=0x7f0600a3;
        public static final int manager_tt4=0x7f060097;
        public static final int mapView_img=0x7f0600ae;
        public static final int map_View=0x7f0600cb;
        public static final int map_Viewee=0x7f0600e1;
        public static final int mapview_jixu=0x7f0600b0;
        public static final int mapview_neat=0x7f0600af;
        public static final int mapview_return=0x7f0600ab;
        public static final int mapview_shai=0x7f0600ac;
        public static final int mapview_t1=0x7f0600ad;
        public static final int mes_et1=0x7f06005b;
        public static final int mes_t1=0x7f06012b;
        public static final int message_to_businesses=0x7f0600ef;
        public static final int mianshi_r1=0x7f0600b2;
        public static final int mianshi_r2=0x7f0600b3;
        public static final int mianshi_r3=0x7f0600b4;
        public static final int mianshi_r4=0x7f0600b5;
        public static final int mianshi_re=0x7f0600b1;
        public static final int more_1=0x7f0600b7;
        public static final int more_2=0x7f0600b9;
        public static final int more_3=0x7f0600ba;
        public static final int more_4=0x7f0600bc;
        public static final int more_5=0x7f0600be;
        public static final int more_6=0x7f0600bf;
        public static final int more_7=0x7f0600c0;
        public static final int more_8=0x7f0600c1;
        public static final int more_ad_t1=0x7f0600b6;
        public static final int more_img1=0x7f0600a6;
        public static final int more_img11=0x7f0600a9;
        public static final int more_img1111=0x7f0600a7;
        public static final int myaddress_id=0x7f0600c6;
        public static final int myedit_dele=0x7f0600c4;
        public static final int myedit_return=0x7f0600c5;
        public static final int myinverseselect=0x7f0600c3;
        public static final int mylocation_t1=0x7f0600c9;
        public static final int mylocation_t2=0x7f0600ca;
        public static final int myselectall=0x7f0600c2;
        public static final int near_shop_Da=0x7f0600d7;
        public static final int near_shop_S=0x7f0600da;
        public static final int near_shop_W=0x7f0600df;
        public static final int near_shop_return=0x7f0600cc;
        public static final int near_shop_spn1=0x7f0600d2;
        public static final int near_shop_spn2=0x7f0600d4;
        public static final int near_shop_t1=0x7f0600cf;
        public static final int near_shop_x1=0x7f0600d6;
        public static final int near_shop_x2=0x7f0600d8;
        public static final int near_shop_x3=0x7f0600dd;
        public static final int near_shop_x_=0x7f0600dc;
        public static final int near_shop_xinzi=0x7f0600db;
        public static final int near_soso_editText1=0x7f0600d1;
        public static final int near_soso_editText2=0x7f0600d0;
        public static final int near_soso_ok=0x7f0600cd;
        public static final int near_soso_return=0x7f0600ce;
        public static final int near_soso_shai=0x7f0600e0;
        public static final int near_soso_spn1=0x7f0600d3;
        public static final int near_soso_spn2=0x7f0600d5;
        public static final int no=0x7f0600ee;
        public static final int or_D=0x7f060105;
        public static final int or_Da=0x7f0600fb;
        public static final int or_S=0x7f0600fd;
        public static final int or_W=0x7f060103;
        public static final int or_by_x1=0x7f060173;
        public static final int or_bybn1=0x7f0600f1;
        public static final int or_bybn4=0x7f0600f2;
        public static final int or_city=0x7f060101;
        public static final int or_x1=0x7f0600fa;
        public static final int or_x2=0x7f0600fc;
        public static final int or_x3=0x7f0600ff;
        public static final int or_x4=0x7f060102;
        public static final int or_x5=0x7f060104;
        public static final int or_xinzi=0x7f0600fe;
        public static final int order_buy=0x7f06014f;
        public static final int order_by_editText1=0x7f0600f4;
        public static final int order_by_editText2=0x7f0600f3;
        public static final int order_by_spn1=0x7f0600f6;
        public static final int order_by_spn2=0x7f0600f8;
        public static final int order_by_spn3=0x7f0600f9;
        public static final int order_checkAddr=0x7f060012;
        public static final int order_info_addr=0x7f06014b;
        public static final int order_info_count=0x7f060148;
        public static final int order_info_money=0x7f06014a;
        public static final int order_info_msg=0x7f06014e;
        public static final int order_info_myName=0x7f06014c;
        public static final int order_info_name=0x7f060147;
        public static final int order_info_post_method=0x7f060149;
        public static final int order_info_tell=0x7f06014d;
        public static final int order_name=0x7f060011;
        public static final int order_street=0x7f06000d;
        public static final int order_submitAddr=0x7f060013;
        public static final int order_tell=0x7f060010;
        public static final int order_upload_order=0x7f060150;
        public static final int order_zipcode=0x7f06000f;
        public static final int order_zone=0x7f06000b;
        public static final int path_bn1=0x7f06001c;
        public static final int path_bn2=0x7f06001d;
        public static final int path_ed1=0x7f060019;
        public static final int path_ed2=0x7f06001a;
        public static final int path_ed3=0x7f06001b;
        public static final int pingyou=0x7f0600eb;
        public static final int product_bn1=0x7f06010d;
        public static final int product_bn2=0x7f06010e;
        public static final int product_t1=0x7f060106;
        public static final int product_t2=0x7f060107;
        public static final int product_t3=0x7f060108;
        public static final int product_t4=0x7f060109;
        public static final int product_t5=0x7f06010a;
        public static final int product_t6=0x7f06010b;
        public static final int product_t7=0x7f06010c;
        public static final int r_1=0x7f0600f5;
        public static final int r_2=0x7f0600f7;
        public static final int rad2=0x7f060168;
        public static final int rad3=0x7f060167;
        public static final int radioGroup=0x7f060166;
        public static final int reEdit_addr_btn=0x7f0600e4;
        public static final int regist_bn2=0x7f06011a;
        public static final int regist_ed1=0x7f060112;
        public static final int regist_ed2=0x7f060115;
        public static final int regist_ed3=0x7f060118;
        public static final int regist_l1=0x7f060110;
        public static final int regist_l2=0x7f060113;
        public static final int regist_l3=0x7f060116;
        public static final int regist_l4=0x7f060119;
        public static final int regist_returnn=0x7f06010f;
        public static final int regist_t1=0x7f060111;
        public static final int regist_t2=0x7f060114;
        public static final int regist_t3=0x7f060117;
        public static final int renren_login_instructions=0x7f06011b;
        public static final int renrenlogin_go_renzheng=0x7f06011c;
        public static final int renrenlogin_yanzheng=0x7f06011d;
        public static final int resume_122=0x7f06011f;
        public static final int resume_2=0x7f060120;
        public static final int resume_3=0x7f060121;
        public static final int resume_re=0x7f06011e;
        public static final int rightLayout=0x7f060088;
        public static final int sail_Careername=0x7f060069;
        public static final int sail_address=0x7f06006b;
        public static final int sail_company=0x7f06006d;
        public static final int sail_money=0x7f06006a;
        public static final int sail_peoplename=0x7f06006c;
        public static final int sail_shopname=0x7f060068;
        public static final int savelogin=0x7f06007c;
        public static final int say1=0x7f06000c;
        public static final int say2=0x7f06000e;
        public static final int sed_layout=0x7f06012a;
        public static final int select_tt1=0x7f060128;
        public static final int select_tt2=0x7f060129;
        public static final int selectall=0x7f060024;
        public static final int send_resume=0x7f060059;
        public static final int shakeBg=0x7f06012c;
        public static final int shakeImgDown=0x7f06012e;
        public static final int shakeImgUp=0x7f06012d;
        public static final int shake_title_bar=0x7f060003;
        public static final int shop_savelogin=0x7f060142;
        public static final int shoploader_savelogin=0x7f06013d;
        public static final int shoplogin_bn1=0x7f060145;
        public static final int shoplogin_bn2=0x7f060146;
        public static final int shoplogin_ed1=0x7f06013f;
        public static final int shoplogin_ed2=0x7f060141;
        public static final int shoplogin_imgbn1=0x7f060143;
        public static final int shoplogin_imgbn2=0x7f060144;
        public static final int shoplogin_t1=0x7f06013e;
        public static final int shoplogin_t2=0x7f060140;
        public static final int slidingDrawer1=0x7f060046;
        public static final int soso_editText1=0x7f060154;
        public static final int soso_gaoxin=0x7f06015e;
        public static final int soso_r1=0x7f060157;
        public static final int soso_r2=0x7f060159;
        public static final int soso_r3=0x7f06015b;
        public static final int soso_r4=0x7f06015f;
        public static final int soso_r5=0x7f06015d;
        public static final int soso_return=0x7f060151;
        public static final int soso_search=0x7f060156;
        public static final int soso_shaixuan=0x7f060006;
        public static final int soso_tt1=0x7f060158;
        public static final int soso_tt2=0x7f06015a;
        public static final int soso_tt3=0x7f06015c;
        public static final int soso_tt4=0x7f060160;
        public static final int soso_yuyin=0x7f060155;
        public static final int startBtn=0x7f060084;
        public static final int stroke=0x7f060000;
        public static final int submit=0x7f0600f0;
        public static final int tel_TitleText=0x7f06006e;
        public static final int tel_list=0x7f060162;
        public static final int tel_mess_company=0x7f06006f;
        public static final int tel_mess_phone=0x7f060070;
        public static final int tel_return=0x7f060161;
        public static final int textView1=0x7f060009;
        public static final int textView2=0x7f0600d9;
        public static final int textView3=0x7f060100;
        public static final int textView4=0x7f0600de;
        public static final int tv=0x7f060023;
        public static final int txt_result=0x7f06001f;
        public static final int viewflow=0x7f060153;
        public static final int write_resume_bir=0x7f060169;
        public static final int write_resume_emal=0x7f06016a;
        public static final int write_resume_jineng=0x7f06016f;
        public static final int write_resume_name=0x7f060165;
        public static final int write_resume_re=0x7f060163;
        public static final int write_resume_rs_name=0x7f060164;
        public static final int write_resume_spn1=0x7f06016c;
        public static final int write_resume_study_jingli=0x7f060170;
        public static final int write_resume_submit=0x7f060172;
        public static final int write_resume_tel=0x7f06016b;
        public static final int write_resume_work_jingli=0x7f060171;
        public static final int write_resume_xueli=0x7f06016d;
        public static final int write_resume_zhuanye=0x7f06016e;
        public static final int xuanzediqu=0x7f060174;
        public static final int yao_camer=0x7f06017c;
        public static final int yao_fujin=0x7f06017f;
        public static final int yao_mine=0x7f06017d;
        public static final int yao_paihang=0x7f060180;
        public static final int yao_soso=0x7f06017e;
        public static final int yaoyao_img=0x7f060179;
        public static final int yaoyao_location=0x7f06017a;
        public static final int zhichang_r1=0x7f060182;
        public static final int zhichang_r2=0x7f060183;
        public static final int zhichang_r3=0x7f060184;
        public static final int zhichang_r4=0x7f060185;
        public static final int zhichang_re=0x7f060181;
        public static final int zixun_company=0x7f060081;
        public static final int zixun_favorites=0x7f060187;
        public static final int zixun_returnn=0x7f060186;
        public static final int zixun_shopname=0x7f060080;
        public static final int zixun_viewflow=0x7f060188;
        public static final int zonghe_r1=0x7f060189;
        public static final int zonghe_r2=0x7f06018a;
        public static final int zonghe_r3=0x7f06018b;
        public static final int zonghe_re=0x7f06018c;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int address=0x7f030001;
        public static final int arrayadapter=0x7f030002;
        public static final int button=0x7f030003;
        public static final int car_path=0x7f030004;
        public static final int demo=0x7f030005;
        public static final int detail=0x7f030006;
        public static final int edit=0x7f030007;
        public static final int fav=0x7f030008;
        public static final int home=0x7f030009;
        public static final int image_item=0x7f03000a;
        public static final int img=0x7f03000b;
        public static final int info_style=0x7f03000c;
        public static final int information=0x7f03000d;
        public static final int jianli=0x7f03000e;
        public static final int joke=0x7f03000f;
        public static final int libiao=0x7f030010;
        public static final int liststyle_3=0x7f030011;
        public static final int listview2=0x7f030012;
        public static final int listview3=0x7f030013;
        public static final int listview4_tel_mess=0x7f030014;
        public static final int listviewitem=0x7f030015;
        public static final int liulan=0x7f030016;
        public static final int login=0x7f030017;
        public static final int lsitview5=0x7f030018;
        public static final int main=0x7f030019;
        public static final int manager=0x7f03001a;
        public static final int mapview=0x7f03001b;
        public static final int mianshi=0x7f03001c;
        public static final int more=0x7f03001d;
        public static final int myaddress=0x7f03001e;
        public static final int mylocation=0x7f03001f;
        public static final int near_shop=0x7f030020;
        public static final int order=0x7f030021;
        public static final int order_by=0x7f030022;
        public static final int product=0x7f030023;
        public static final int regist=0x7f030024;
        public static final int renren_login=0x7f030025;
        public static final int resumeman=0x7f030026;
        public static final int selectaddress=0x7f030027;
        public static final int sendmessage=0x7f030028;
        public static final int shake_activity=0x7f030029;
        public static final int shopingcar=0x7f03002a;
        public static final int shoploader=0x7f03002b;
        public static final int shoplogin=0x7f03002c;
        public static final int showorder=0x7f03002d;
        public static final int soso=0x7f03002e;
        public static final int tel_listview3=0x7f03002f;
        public static final int write_resume=0x7f030030;
        public static final int xuanzediqu=0x7f030031;
        public static final int xuanzefanwei=0x7f030032;
        public static final int yao=0x7f030033;
        public static final int yaoyao=0x7f030034;
        public static final int zhichang=0x7f030035;
        public static final int zixun=0x7f030036;
        public static final int zong_he=0x7f030037;
    }
    public static final class string {
        public static final int app_id=0x7f0a0002;
        public static final int app_name=0x7f0a0001;
        public static final int blank_title=0x7f0a0003;
        public static final int hello=0x7f0a0000;
        public static final int message_isr_warning=0x7f0a0015;
        public static final int poster=0x7f0a0005;
        public static final int preference_default_iat_engine=0x7f0a002c;
        public static final int preference_default_iat_rate=0x7f0a0038;
        public static final int preference_default_isr_engine=0x7f0a003f;
        public static final int preference_default_isr_rate=0x7f0a0043;
        public static final int preference_default_poi_city=0x7f0a0034;
        public static final int preference_default_poi_province=0x7f0a0030;
        public static final int preference_default_tts_music=0x7f0a0027;
        public static final int preference_default_tts_role=0x7f0a001b;
        public static final int preference_default_tts_speed=0x7f0a001f;
        public static final int preference_default_tts_volume=0x7f0a0023;
        public static final int preference_dialog_title_iat_engine=0x7f0a002d;
        public static final int preference_dialog_title_iat_rate=0x7f0a0039;
        public static final int preference_dialog_title_isr_engine=0x7f0a0040;
        public static final int preference_dialog_title_isr_rate=0x7f0a0044;
        public static final int preference_dialog_title_poi_city=0x7f0a0035;
        public static final int preference_dialog_title_poi_province=0x7f0a0031;
        public static final int preference_dialog_title_tts_music=0x7f0a0028;
        public static final int preference_dialog_title_tts_role=0x7f0a001c;
        public static final int preference_dialog_title_tts_speed=0x7f0a0020;
        public static final int preference_dialog_title_tts_volume=0x7f0a0024;
        public static final int preference_key_iat_engine=0x7f0a002a;
        public static final int preference_key_iat_rate=0x7f0a0036;
        public static final int preference_key_iat_vad=0x7f0a003a;
        public static final int preference_key_isr_engine=0x7f0a003d;
        public static final int preference_key_isr_rate=0x7f0a0041;
        public static final int preference_key_isr_vad=0x7f0a0045;
        public static final int preference_key_poi_city=0x7f0a0032;
        public static final int preference_key_poi_province=0x7f0a002e;
        public static final int preference_key_tts_music=0x7f0a0025;
        public static final int preference_key_tts_role=0x7f0a0019;
        public static final int preference_key_tts_show=0x7f0a0017;
        public static final int preference_key_tts_speed=0x7f0a001d;
        public static final int preference_key_tts_volume=0x7f0a0021;
        public static final int preference_title_iat=0x7f0a0029;
        public static final int preference_title_iat_engine=0x7f0a002b;
        public static final int preference_title_iat_rate=0x7f0a0037;
        public static final int preference_title_iat_vad=0x7f0a003b;
        public static final int preference_title_isr=0x7f0a003c;
        public static final int preference_title_isr_engine=0x7f0a003e;
        public static final int preference_title_isr_rate=0x7f0a0042;
        public static final int preference_title_isr_vad=0x7f0a0046;
        public static final int preference_title_poi_city=0x7f0a0033;
        public static final int preference_title_poi_province=0x7f0a002f;
        public static final int preference_title_tts=0x7f0a0016;
        public static final int preference_title_tts_music=0x7f0a0026;
        public static final int preference_title_tts_role=0x7f0a001a;
        public static final int preference_title_tts_show=0x7f0a0018;
        public static final int preference_title_tts_speed=0x7f0a001e;
        public static final int preference_title_tts_volume=0x7f0a0022;
        public static final int text_iat=0x7f0a000a;
        public static final int text_iat_demo=0x7f0a000f;
        public static final int text_isr=0x7f0a000b;
        public static final int text_isr_category=0x7f0a0006;
        public static final int text_isr_demo=0x7f0a0010;
        public static final int text_isr_hint=0x7f0a0013;
        public static final int text_isr_introduction=0x7f0a0008;
        public static final int text_setting=0x7f0a000d;
        public static final int text_tts=0x7f0a000c;
        public static final int text_tts_category=0x7f0a0007;
        public static final int text_tts_demo=0x7f0a0011;
        public static final int text_tts_introduction=0x7f0a0009;
        public static final int text_tts_source=0x7f0a0012;
        public static final int text_upload=0x7f0a000e;
        public static final int title=0x7f0a0004;
        public static final int title_isr_warning=0x7f0a0014;
        public static final int tts_toast_format=0x7f0a0047;
    }
    public static final class style {
        public static final int SpeechApiButton=0x7f0b0000;
        public static final int SpeechApiWindowTitleBackground=0x7f0b0001;
        public static final int SpeechApiWindowTitle=0x7f0b0002;
        public static final int SpeechApiPreferenceCategory=0x7f0b0003;
        public static final int PlaceHolderView=0x7f0b0004;
        public static final int IntroductionTextView=0x7f0b0005;
        public static final int SpeechApiTheme=0x7f0b0006;
        public static final int SpeechApiLauncherTheme=0x7f0b0007;
        public static final int SpeechApiPreferenceTheme=0x7f0b0008;
    }
    public static final class styleable {
/** Attributes that can be used with a CircleFlowIndicator.
       <p>Includes the following attributes:</p>
       <table>
       <colgroup align="left" />
       <colgroup align="left" />
       <tr><th>Attribute</th><th>Description</th></tr>
       <tr><td><code>{@link #CircleFlowIndicator_activeColor activeColor}</code></td><td>activeColor</td></tr>
       <tr><td><code>{@link #CircleFlowIndicator_activeRadius activeRadius}</code></td><td>activeRadius</td></tr>
       <tr><td><code>{@link #CircleFlowIndicator_activeType activeType}</code></td><td>activeType</td></tr>
       <tr><td><code>{@link #CircleFlowIndicator_centered centered}</code></td><td>centered</td></tr>
       <tr><td><code>{@link #CircleFlowIndicator_circleSeparation circleSeparation}</code></td><td>circleSeparation</td></tr>
       <tr><td><code>{@link #CircleFlowIndicator_fadeOut fadeOut}</code></td><td>fadeOut</td></tr>
       <tr><td><code>{@link #CircleFlowIndicator_inactiveColor inactiveColor}</code></td><td>inactiveColor</td></tr>
       <tr><td><code>{@link #CircleFlowIndicator_inactiveType inactiveType}</code></td><td>inactiveType</td></tr>
       <tr><td><code>{@link #CircleFlowIndicator_radius radius}</code></td><td>radius</td></tr>
       </table>
       @see #CircleFlowIndicator_activeColor
       @see #CircleFlowIndicator_activeRadius
       @see #CircleFlowIndicator_activeType
       @see #CircleFlowIndicator_centered
       @see #CircleFlowIndicator_circleSeparation
       @see #CircleFlowIndicator_fadeOut
       @see #CircleFlowIndicator_inactiveColor
       @see #CircleFlowIndicator_inactiveType
       @see #CircleFlowIndicator_radius
     */
        public static final int[] CircleFlowIndicator={
            0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004,
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008,
            0x7f010009
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#activeColor}
          attribute's value can be found in the {@link #CircleFlowIndicator} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
        */
        public static final int CircleFlowIndicator_activeColor=0;
        /**
          <p>This symbol is the offset where the {@link R.attr#activeRadius}
          attribute's value can be found in the {@link #CircleFlowIndicator} array.


          <p>Must be a floating point value, such as "<code>1.2</code>".
        */
        public static final int CircleFlowIndicator_activeRadius=8;
        /**
          <p>This symbol is the offset where the {@link R.attr#activeType}
          attribute's value can be found in the {@link #CircleFlowIndicator} array.


          <p>Must be one of the following constant values.</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
          <tr><td><code>strokeStrip</code></td><td>0</td><td></td></tr>
          <tr><td><code>strokeWithText</code></td><td>1</td><td></td></tr>
          <tr><td><code>fillStrip</code></td><td>2</td><td></td></tr>
          <tr><td><code>fillWithText</code></td><td>3</td><td></td></tr>
          <tr><td><code>stroke</code></td><td>4</td><td></td></tr>
          <tr><td><code>fill</code></td><td>5</td><td></td></tr>
          </table>
        */
        public static final int CircleFlowIndicator_activeType=6;
        /**
          <p>This symbol is the offset where the {@link R.attr#centered}
          attribute's value can be found in the {@link #CircleFlowIndicator} array.


          <p>Must be a boolean value, either "<code>true</code>" or "<code>false</code>".
        */
        public static final int CircleFlowIndicator_centered=3;
        /**
          <p>This symbol is the offset where the {@link R.attr#circleSeparation}
          attribute's value can be found in the {@link #CircleFlowIndicator} array.


          <p>May be a floating point value, such as "<code>1.2</code>".
          
<p>This may also be a reference to a resource (in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
        */
        public static final int CircleFlowIndicator_circleSeparation=7;
        /**
          <p>This symbol is the offset where the {@link R.attr#fadeOut}
          attribute's value can be found in the {@link #CircleFlowIndicator} array.


          <p>Must be a reference to another
          resource, in the form "<code>@[+][<i>package</i>:]<i>type</i>:<i>name</i></code>"
or a theme attribute in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>".</p>
        */
        public static final int CircleFlowIndicator_fadeOut=4;
        /**
          <p>This symbol is the offset where the {@link R.attr#inactiveColor}
          attribute's value can be found in the {@link #CircleFlowIndicator} array.


          <p>Must be a color value, in the form of "<code>#<i>rgb</i></code>",
          "<code>#<i>argb</i></code>", "<code>#<i>rrggbb</i></code>", or
          "<code>#<i>aarrggbb</i></code>".
        */
        public static final int CircleFlowIndicator_inactiveColor=1;
        /**
          <p>This symbol is the offset where the {@link R.attr#inactiveType}
          attribute's value can be found in the {@link #CircleFlowIndicator} array.


          <p>Must be one of the following constant values.</p>
          <table>
          <colgroup align="left" />
          <colgroup align="left" />
          <colgroup align="left" />
          <tr><th>Constant</th><th>Value</th><th>Description</th></tr>
          <tr><td><code>strokeStrip</code></td><td>0</td><td></td></tr>
          <tr><td><code>strokeWithText</code></td><td>1</td><td></td></tr>
          <tr><td><code>fillStrip</code></td><td>2</td><td></td></tr>
          <tr><td><code>fillWithText</code></td><td>3</td><td></td></tr>
          <tr><td><code>stroke</code></td><td>4</td><td></td></tr>
          <tr><td><code>fill</code></td><td>5</td><td></td></tr>
          </table>
        */
        public static final int CircleFlowIndicator_inactiveType=5;
        /**
          <p>This symbol is the offset where the {@link R.attr#radius}
          attribute's value can be found in the {@link #CircleFlowIndicator} array.


          <p>May be a floating point value, such as "<code>1.2</code>".
          
<p>This may also be a reference to a resource (in the form
          "<code>@[<i>package</i>:]<i>type</i>:<i>name</i></code>") or
          theme attribute (in the form
          "<code>?[<i>package</i>:][<i>type</i>:]<i>name</i></code>")
          containing a value of this type.
        */
        public static final int CircleFlowIndicator_radius=2;
        /**
           Attributes that can be used with a ViewFlow.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #ViewFlow_sidebuffer sidebuffer}</code></td><td>Sidebuffer of ViewFlow</td></tr>
           </table>
           @see #ViewFlow_sidebuffer
         */
        public static final int[] ViewFlow={
            0x7f010000
        };
        /**
          <p>This symbol is the offset where the {@link R.attr#sidebuffer}
          attribute's value can be found in the {@link #ViewFlow} array.


          <p>Must be an integer value, such as "<code>100</code>".
        */
        public static final int ViewFlow_sidebuffer=0;
    };
    public static final class xml {
        public static final int preference_iat=0x7f050000;
    }
}
