/*
 * Turns XML read from an InputStream into lists of model objects, with one parser method per
 * response shape. Every parser does the same steps: build a DOM with the JDK DocumentBuilder,
 * count one record tag, then on pass i read the i-th occurrence of each field tag anywhere in the
 * document. A field falls back to an empty string when its tag is absent or empty. Each object is
 * appended to an ArrayList field of this instance and that same field is returned, so repeated
 * calls on one instance pile up records. Any failure during parsing returns null instead.
 */
package com.edu.util;

import android.util.Log;

import com.edu.buy.Address;
import com.edu.buy.Address_soso;
import com.edu.buy.Eshop;
import com.edu.buy.Fenlei;
import com.edu.buy.Igolego;
import com.edu.buy.Joke;
import com.edu.buy.LL;
import com.edu.buy.LoginUser;
import com.edu.buy.RegisterUser;
import com.edu.buy.Sail;
import com.edu.buy.Version;
import com.edu.buy.copy_Sail;
import com.edu.buy.soso_address;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ParseXml {
	/**
	 * Static and public, so one value is shared by every ParseXml instance rather than held per
	 * parser.
	 */
	public static String[] add_gongjiao = null;
	/**
	 * Static like add_gongjiao, so it keeps the last value any caller assigned for as long as the
	 * class stays loaded, starting from the empty string.
	 */
	public static String stop_name = "";
	/**
	 * Receives every Version built by ParseVersion on this instance. Nothing in this class empties
	 * it, and the method returns this list itself, so a caller holding an earlier result sees
	 * later additions.
	 */
	ArrayList<Version> versionlist = new ArrayList<Version>();
	/**
	 * Filled only by ParseEshop. Because it is never reset here, a second call on the same
	 * instance appends its shops after those of the first call.
	 */
	ArrayList<Eshop> eshop = new ArrayList<Eshop>();
	/**
	 * Shared by ParseIgolegos and ParseIgolego: both append Igolego objects here and both return
	 * it. Mixing the two calls on one instance yields one combined list in call order.
	 */
	ArrayList<Igolego> igolist = new ArrayList<Igolego>();
	/**
	 * Target of ParseJoke, which adds one Joke per joke element and hands back this list rather
	 * than a copy.
	 */
	ArrayList<Joke> jklist = new ArrayList<Joke>();
	/**
	 * Grows by one RegisterUser per hash element on every ParseRegisterUseer call.
	 */
	ArrayList<RegisterUser> register = new ArrayList<RegisterUser>();
	/**
	 * Grows by one LoginUser per hash element on every ParseLoginUser call, kept apart from the
	 * register list even though both read the same record tag.
	 */
	ArrayList<LoginUser> loginuser = new ArrayList<LoginUser>();
	/**
	 * Collects the groupName and num pairs that ParseOrderSelcet builds from content elements.
	 */
	ArrayList<Fenlei> fenlei = new ArrayList<Fenlei>();
	/**
	 * Collects one Address_soso per stop_name element found by ParseAddres.
	 */
	ArrayList<Address_soso> addrs = new ArrayList<Address_soso>();
	/**
	 * Collects one Address per GeocoderSearchResponse element found by ParseAddr.
	 */
	ArrayList<Address> addr = new ArrayList<Address>();
	/**
	 * Filled by ParseSail. It is kept separate from c_sail even though both parsers read the same
	 * product tags, so their results never mix.
	 */
	ArrayList<Sail> sail = new ArrayList<Sail>();
	/**
	 * Filled by Parsec_Sail with copy_Sail objects built from the same tags that ParseSail reads.
	 */
	ArrayList<copy_Sail> c_sail = new ArrayList<copy_Sail>();
	/**
	 * Holds the longitude and latitude pairs that ParseLL extracts from product elements.
	 */
	ArrayList<LL> ll = new ArrayList<LL>();
	/**
	 * Holds the Resume entries that Parseresume builds from contents elements.
	 */
	ArrayList<Resume> resume = new ArrayList<Resume>();
	ArrayList<soso_address> add = new ArrayList<soso_address>();
	
	/**
	 * Builds one Resume per contents element from the status, doc_name and update_at tags. Values
	 * are matched by position, not by nesting: the i-th contents gets the i-th status in the whole
	 * document, whether or not that status sits inside it. On success the method returns the
	 * resume field, which still holds entries from earlier calls; on any failure it returns null.
	 */
	public ArrayList<Resume> Parseresume(InputStream is){
		// Holds null for the whole method. The no-record branch assigns null again, but the normal
		// path returns the field instead, so this value is only seen through the catch blocks.
		ArrayList<Resume> list = null;
		DocumentBuilderFactory factory = null;
		DocumentBuilder dombuilder = null;
		Document doc = null;
		try {	
			 // 实例化一个文档构建器工厂  
	        factory = DocumentBuilderFactory.newInstance();  
	        // 通过文档构建器工厂获取一个文档构建器  
	        dombuilder = factory.newDocumentBuilder();  
	        // 通过文档通过文档构建器构建一个文档实例  
	        doc = dombuilder.parse(is);  
	        
	        // The record count picks the branch. With no contents tag, nothing is added, yet
	        // control still reaches the final return, so the caller gets the resume field (empty
	        // on a fresh instance) rather than null. A null stream never reaches this test,
	        // because DocumentBuilder.parse rejects it with IllegalArgumentException and the
	        // generic catch turns that into null.
	        if(is.equals("") || is.equals(null) || doc.getElementsByTagName("contents").getLength()==0){
	        	list = null;
	        }else{
	        	// Verbose log under the tag "log", written only when at least one record tag was
	        	// found.
	        	Log.v("log","entry parse XML!");
	        	NodeList nl = doc.getElementsByTagName("contents");//获得标签的结点
	        	
	        	// Declared once outside the loop but reassigned on every branch of every pass, so
	        	// each Resume gets this pass's values and never a leftover from the record before
	        	// it.
	        	String status="";
	        	String doc_name="";
	        	String update_at="";

	        	for(int i=0;i<nl.getLength();i++){
		        	// Two guards in turn: no status tag anywhere gives "", and an empty element
		        	// such as <status/> has no first child and also gives "". Example: two
		        	// contents elements with statuses "a" and <status/> produce records holding
		        	// "a" and "".
		        	if(doc.getElementsByTagName("status").getLength()==0){
	        			status = "";}
	        		else{
	        			// If the document has fewer status tags than contents tags (but at least
	        			// one), item(i) returns null at the higher indexes and this call throws
	        			// NullPointerException. The generic catch then returns null, while the
	        			// records already added stay in the resume field.
	        			if(doc.getElementsByTagName("status").item(i).getFirstChild()==null){
	        				status = "";
	        			}else{
	        				// getNodeValue on the first child gives its text only when that child
	        				// is a text or CDATA node. For a child element it gives null, which is
	        				// passed into the Resume unchanged.
	        				status =
		        					doc.getElementsByTagName("status")
		        					.item(i).getFirstChild().getNodeValue();}
		        	}
		        	
		        	// Same lookup by position as status: the i-th doc_name in document order is
		        	// paired with the i-th contents, whatever element actually encloses it.
		        	if(doc.getElementsByTagName("doc_name").getLength()==0){
	        			doc_name = "";}
	        		else{
	        			if(doc.getElementsByTagName("doc_name").item(i).getFirstChild()==null){
	        				doc_name = "";
	        			}else{
	        				doc_name =
		        					doc.getElementsByTagName("doc_name")
		        					.item(i).getFirstChild().getNodeValue();}
		        	}
		        	
		        	if(doc.getElementsByTagName("update_at").getLength()==0){
	        			update_at = "";}
	        		else{
	        			if(doc.getElementsByTagName("update_at").item(i).getFirstChild()==null){
	        				update_at = "";
	        			}else{
	        				update_at =
		        					doc.getElementsByTagName("update_at")
		        					.item(i).getFirstChild().getNodeValue();
		        		}
		        	}
		        	
		        	// Appends to the instance field, not to a local list, so the records outlive
		        	// this call and are visible to anyone holding an earlier return value.
		        	resume.add(new Resume(status, doc_name, update_at));
		        	
	        	}
	        	
	        }
		}catch(MalformedURLException | ParserConfigurationException | SAXException  e){
			// These three exception types come back as null with no log output. I/O errors from
			// reading the stream are not among them and fall through to the next catch.
			return list;
			} catch (Exception e) {
				// Every other failure is printed and reported as null. That covers I/O errors, a
				// null stream, and the NullPointerException from a field tag that runs out before
				// the record tag does.
				e.printStackTrace();
				return list;
			} 
        // The field itself is returned, so the caller shares it with any later Parseresume call on
        // this instance.
        return this.resume;		
	}	
	
	
	//解析商品信息
	public ArrayList<Sail> ParseSail(InputStream is) {
		// Builds one Sail per product element from twenty-three field tags, each read by its index
		// among all tags of that name in the document. Returns the sail field on success and null
		// on any failure.
		ArrayList<Sail> list = null;
		DocumentBuilderFactory factory = null;
		DocumentBuilder dombuilder = null;
		Document doc = null;
		// Declared at method level instead of in the for header as the other parsers do. It is
		// only used as the loop index.
		int i;
		try {	
			 // 实例化一个文档构建器工厂  
	        factory = DocumentBuilderFactory.newInstance();  
	        // 通过文档构建器工厂获取一个文档构建器  
	        dombuilder = factory.newDocumentBuilder();  
	        // 通过文档通过文档构建器构建一个文档实例  
	        doc = dombuilder.parse(is);  
	        // With no product tags the loop is skipped, but the method still returns the sail
	        // field, which may hold products from earlier calls on this instance.
	        if(is.equals("") || is.equals(null) || doc.getElementsByTagName("product").getLength()==0){
	        	list = null;
	        }else{
	        	Log.v("log","entry parse XML!");
	        	NodeList nl = doc.getElementsByTagName("product");//获得标签的结点
	        	
	        	// Every field starts empty and is reassigned on every pass, so a tag missing from
	        	// the document leaves "" in that field of every product.
	        	String website="";
	        	String job_name="";
	        	String release_time="";
	        	String description="";
	        	String email="";
	        	String comment="";
	        	String salary="";
	        	String view_num="";
	        	String headcount="";
	        	String comment_num="";
	        	String pic_link="";
	        	String http_link="";
	        	String address="";
	        	String telphone="";
	        	String company_introduction="";
	        	String longitude="";
	        	String latitude="";
	        	String city="";
	        	String website_num="";
	        	String fids="";
	        	String salary_range="";
	        	String type = "";
	        	String company="";
		        
	        	// Runs once per product, yet each lookup below searches the whole document.
	        	// Example: with products P0 and P1 where only P1 has a city, pass 0 assigns P1's
	        	// city to P0. On pass 1 item(1) is null, the call throws NullPointerException, and
	        	// the method returns null after P0 has already been added.
	        	for(i=0;i<nl.getLength();i++){
		        	
		        	// The short-circuit || stops before item(i) is touched when no website tag
		        	// exists at all, so a document without that tag yields "" instead of throwing.
		        	if((doc.getElementsByTagName("website").getLength()==0)||(doc.getElementsByTagName("website").item(i).getFirstChild()==null))
	        		{website = "";}
	        		else
	        		{
	        			 // Only the first child node is read. If an element holds text split by a
	        			 // comment or a child element, only the part before the split comes back.
	        			 website =doc.getElementsByTagName("website").item(i).getFirstChild().getNodeValue();
		        	}
		        	if((doc.getElementsByTagName("job_name").getLength()==0)||(doc.getElementsByTagName("job_name").item(i).getFirstChild()==null))
	        		{job_name = "";}
	        		else
	        		{job_name = doc.getElementsByTagName("job_name").item(i).getFirstChild().getNodeValue(); }
		        	if((doc.getElementsByTagName("release_time").getLength()==0)||(doc.getElementsByTagName("release_time").item(i).getFirstChild()==null))
	        		{release_time = "";}
	        		else
	        		{release_time = doc.getElementsByTagName("release_time").item(i).getFirstChild().getNodeValue(); }
		        	if((doc.getElementsByTagName("description").getLength()==0)||(doc.getElementsByTagName("description").item(i).getFirstChild()==null))
	        		{description = "";}
	        		else
	        		{description = doc.getElementsByTagName("description").item(i).getFirstChild().getNodeValue(); }
		        	
	        		// The first child may be a whitespace text node when the element is
	        		// pretty-printed around nested markup. In that case the whitespace is returned
	        		// rather than "".
	        		if((doc.getElementsByTagName("email").getLength()==0)||(doc.getElementsByTagName("email").item(i).getFirstChild()==null))
		        	{email = "";}
		        	else
		        	{email =doc.getElementsByTagName("email").item(i).getFirstChild().getNodeValue();}
		        	
		        	
	        		// Tag names are matched exactly, so getElementsByTagName("comment") does not
	        		// pick up comment_num elements, and each of the two is counted on its own.
	        		if((doc.getElementsByTagName("comment").getLength()==0)||(doc.getElementsByTagName("comment").item(i).getFirstChild()==null))
		        	{comment = "";}
		        	else
		        	{comment =doc.getElementsByTagName("comment").item(i).getFirstChild().getNodeValue();
		        	}
		        	
	        		if((doc.getElementsByTagName("salary").getLength()==0)||(doc.getElementsByTagName("salary").item(i).getFirstChild()==null))
		        	{salary = "";}
		        	else
		        	{salary =doc.getElementsByTagName("salary").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	// view_num, headcount and comment_num stay as raw text. No numeric check
		        	// happens here, so "12a" reaches the Sail unchanged.
		        	if((doc.getElementsByTagName("view_num").getLength()==0)||(doc.getElementsByTagName("view_num").item(i).getFirstChild()==null))
		        	{view_num = "";}
		        	else
		        	{view_num =doc.getElementsByTagName("view_num").item(i).getFirstChild().getNodeValue();
		        	}	
		        	
		        	if((doc.getElementsByTagName("headcount").getLength()==0)||(doc.getElementsByTagName("headcount").item(i).getFirstChild()==null))
		        	{headcount = "";}
		        	else
		        	{headcount =doc.getElementsByTagName("headcount").item(i).getFirstChild().getNodeValue();
		        	}	
		        	
		        	if((doc.getElementsByTagName("comment_num").getLength()==0)||(doc.getElementsByTagName("comment_num").item(i).getFirstChild()==null))
		        	{comment_num = "";}
		        	else
		        	{comment_num =doc.getElementsByTagName("comment_num").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("pic_link").getLength()==0)||(doc.getElementsByTagName("pic_link").item(i).getFirstChild()==null))
		        	{pic_link = "";}
		        	else
		        	{pic_link =doc.getElementsByTagName("pic_link").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("http_link").getLength()==0)||(doc.getElementsByTagName("http_link").item(i).getFirstChild()==null))
		        	{http_link = "";}
		        	else
		        	{http_link =doc.getElementsByTagName("http_link").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("address").getLength()==0)||(doc.getElementsByTagName("address").item(i).getFirstChild()==null))
		        	{address = "";}
		        	else
		        	{address =doc.getElementsByTagName("address").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("telphone").getLength()==0)||(doc.getElementsByTagName("telphone").item(i).getFirstChild()==null))
		        	{telphone = "";}
		        	else
		        	{telphone =doc.getElementsByTagName("telphone").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("company_introduction").getLength()==0)||(doc.getElementsByTagName("company_introduction").item(i).getFirstChild()==null))
		        	{company_introduction = "";}
		        	else
		        	{company_introduction =doc.getElementsByTagName("company_introduction").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	// Longitude and latitude stay as strings exactly as written in the XML.
		        	// Nothing here checks that they hold valid coordinates.
		        	if((doc.getElementsByTagName("longitude").getLength()==0)||(doc.getElementsByTagName("longitude").item(i).getFirstChild()==null))
		        	{longitude = "";}
		        	else
		        	{longitude =doc.getElementsByTagName("longitude").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("latitude").getLength()==0)||(doc.getElementsByTagName("latitude").item(i).getFirstChild()==null))
		        	{latitude = "";}
		        	else
		        	{latitude =doc.getElementsByTagName("latitude").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("city").getLength()==0)||(doc.getElementsByTagName("city").item(i).getFirstChild()==null))
		        	{city = "";}
		        	else
		        	{city =doc.getElementsByTagName("city").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("website_num").getLength()==0)||(doc.getElementsByTagName("website_num").item(i).getFirstChild()==null))
		        	{website_num = "";}
		        	else
		        	{website_num =doc.getElementsByTagName("website_num").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	
		        	if((doc.getElementsByTagName("fids").getLength()==0)||(doc.getElementsByTagName("fids").item(i).getFirstChild()==null))
		        	{fids = "";}
		        	else
		        	{fids =doc.getElementsByTagName("fids").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	// company is read before salary_range and type but passed last to the
		        	// constructor. Read order has no effect, because each lookup stands alone.
		        	if((doc.getElementsByTagName("company").getLength()==0)||(doc.getElementsByTagName("company").item(i).getFirstChild()==null))
		        	{company = "";}
		        	else
		        	{company =doc.getElementsByTagName("company").item(i).getFirstChild().getNodeValue();
		        	}        	
		        	
		        	if((doc.getElementsByTagName("salary_range").getLength()==0)||(doc.getElementsByTagName("salary_range").item(i).getFirstChild()==null))
		        	{salary_range = "";}
		        	else
		        	{salary_range =doc.getElementsByTagName("salary_range").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("type").getLength()==0)||(doc.getElementsByTagName("type").item(i).getFirstChild()==null))
		        	{type = "";}
		        	else
		        	{type =doc.getElementsByTagName("type").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	// All twenty-three arguments are strings, so their order must match the Sail
		        	// constructor's parameter list by hand: a swapped pair would still compile and
		        	// silently swap the values.
		        	sail.add(new Sail(website, job_name, release_time, description, email, comment, salary, view_num, headcount, comment_num, pic_link, http_link, address, telphone, company_introduction, longitude, latitude, city, website_num, fids, salary_range, type, company));
	        	}
	            
	        }
		}catch(MalformedURLException | ParserConfigurationException | SAXException  e){
			// Returns null, because list was never given any other value.
			return list;
			} catch (Exception e) {
				e.printStackTrace();
				// Prints the trace and returns null. Products appended before the failure stay in
				// the sail field and appear in the next successful result from this instance.
				return null;
			} 
        // The same list object is returned on every successful call, growing each time.
        return this.sail;		
	}	
	
	//解析商品信息
	public ArrayList<copy_Sail> Parsec_Sail(InputStream is) {
		// Reads tag for tag the same fields as ParseSail, but each product becomes a copy_Sail
		// stored in the separate c_sail field. Any change to one parser's tag list has to be made
		// in the other as well if they are to stay alike.
		ArrayList<copy_Sail> list = null;
		DocumentBuilderFactory factory = null;
		DocumentBuilder dombuilder = null;
		Document doc = null;
		int i;
		try {	
			 // 实例化一个文档构建器工厂  
	        factory = DocumentBuilderFactory.newInstance();  
	        // 通过文档构建器工厂获取一个文档构建器  
	        dombuilder = factory.newDocumentBuilder();  
	        // 通过文档通过文档构建器构建一个文档实例  
	        doc = dombuilder.parse(is);  
	        // An empty result here still returns c_sail rather than null, so a caller cannot tell
	        // "no products" from "no new products" on a reused instance.
	        if(is.equals("") || is.equals(null) || doc.getElementsByTagName("product").getLength()==0){
	        	list = null;
	        }else{
	        	Log.v("log","entry parse XML!");
	        	NodeList nl = doc.getElementsByTagName("product");//获得标签的结点
	        	
	        	String website="";
	        	String job_name="";
	        	String release_time="";
	        	String description="";
	        	String email="";
	        	String comment="";
	        	String salary="";
	        	String view_num="";
	        	String headcount="";
	        	String comment_num="";
	        	String pic_link="";
	        	String http_link="";
	        	String address="";
	        	String telphone="";
	        	String company_introduction="";
	        	String longitude="";
	        	String latitude="";
	        	String city="";
	        	String website_num="";
	        	String fids="";
	        	String salary_range="";
	        	String type = "";
	        	String company="";
		        
	        	// The i-th product pairs with the i-th occurrence of each field tag in the
	        	// document. This holds only while every product carries every tag exactly once, or
	        	// while a tag is missing from the whole document.
	        	for(i=0;i<nl.getLength();i++){
		        	
		        	// A missing website tag anywhere in the document gives "" for every product. A
		        	// website tag present for some products but not others shifts values between
		        	// products, as traced in ParseSail.
		        	if((doc.getElementsByTagName("website").getLength()==0)||(doc.getElementsByTagName("website").item(i).getFirstChild()==null))
	        		{website = "";}
	        		else
	        		{
	        			 website =doc.getElementsByTagName("website").item(i).getFirstChild().getNodeValue();
		        	}
		        	if((doc.getElementsByTagName("job_name").getLength()==0)||(doc.getElementsByTagName("job_name").item(i).getFirstChild()==null))
	        		{job_name = "";}
	        		else
	        		{job_name = doc.getElementsByTagName("job_name").item(i).getFirstChild().getNodeValue(); }
		        	if((doc.getElementsByTagName("release_time").getLength()==0)||(doc.getElementsByTagName("release_time").item(i).getFirstChild()==null))
	        		{release_time = "";}
	        		else
	        		{release_time = doc.getElementsByTagName("release_time").item(i).getFirstChild().getNodeValue(); }
		        	if((doc.getElementsByTagName("description").getLength()==0)||(doc.getElementsByTagName("description").item(i).getFirstChild()==null))
	        		{description = "";}
	        		else
	        		{description = doc.getElementsByTagName("description").item(i).getFirstChild().getNodeValue(); }
		        	
	        		if((doc.getElementsByTagName("email").getLength()==0)||(doc.getElementsByTagName("email").item(i).getFirstChild()==null))
		        	{email = "";}
		        	else
		        	{email =doc.getElementsByTagName("email").item(i).getFirstChild().getNodeValue();}
		        	
		        	
	        		if((doc.getElementsByTagName("comment").getLength()==0)||(doc.getElementsByTagName("comment").item(i).getFirstChild()==null))
		        	{comment = "";}
		        	else
		        	{comment =doc.getElementsByTagName("comment").item(i).getFirstChild().getNodeValue();
		        	}
		        	
	        		if((doc.getElementsByTagName("salary").getLength()==0)||(doc.getElementsByTagName("salary").item(i).getFirstChild()==null))
		        	{salary = "";}
		        	else
		        	{salary =doc.getElementsByTagName("salary").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("view_num").getLength()==0)||(doc.getElementsByTagName("view_num").item(i).getFirstChild()==null))
		        	{view_num = "";}
		        	else
		        	{view_num =doc.getElementsByTagName("view_num").item(i).getFirstChild().getNodeValue();
		        	}	
		        	
		        	if((doc.getElementsByTagName("headcount").getLength()==0)||(doc.getElementsByTagName("headcount").item(i).getFirstChild()==null))
		        	{headcount = "";}
		        	else
		        	{headcount =doc.getElementsByTagName("headcount").item(i).getFirstChild().getNodeValue();
		        	}	
		        	
		        	if((doc.getElementsByTagName("comment_num").getLength()==0)||(doc.getElementsByTagName("comment_num").item(i).getFirstChild()==null))
		        	{comment_num = "";}
		        	else
		        	{comment_num =doc.getElementsByTagName("comment_num").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("pic_link").getLength()==0)||(doc.getElementsByTagName("pic_link").item(i).getFirstChild()==null))
		        	{pic_link = "";}
		        	else
		        	{pic_link =doc.getElementsByTagName("pic_link").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("http_link").getLength()==0)||(doc.getElementsByTagName("http_link").item(i).getFirstChild()==null))
		        	{http_link = "";}
		        	else
		        	{http_link =doc.getElementsByTagName("http_link").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("address").getLength()==0)||(doc.getElementsByTagName("address").item(i).getFirstChild()==null))
		        	{address = "";}
		        	else
		        	{address =doc.getElementsByTagName("address").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("telphone").getLength()==0)||(doc.getElementsByTagName("telphone").item(i).getFirstChild()==null))
		        	{telphone = "";}
		        	else
		        	{telphone =doc.getElementsByTagName("telphone").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("company_introduction").getLength()==0)||(doc.getElementsByTagName("company_introduction").item(i).getFirstChild()==null))
		        	{company_introduction = "";}
		        	else
		        	{company_introduction =doc.getElementsByTagName("company_introduction").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("longitude").getLength()==0)||(doc.getElementsByTagName("longitude").item(i).getFirstChild()==null))
		        	{longitude = "";}
		        	else
		        	{longitude =doc.getElementsByTagName("longitude").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("latitude").getLength()==0)||(doc.getElementsByTagName("latitude").item(i).getFirstChild()==null))
		        	{latitude = "";}
		        	else
		        	{latitude =doc.getElementsByTagName("latitude").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("city").getLength()==0)||(doc.getElementsByTagName("city").item(i).getFirstChild()==null))
		        	{city = "";}
		        	else
		        	{city =doc.getElementsByTagName("city").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("website_num").getLength()==0)||(doc.getElementsByTagName("website_num").item(i).getFirstChild()==null))
		        	{website_num = "";}
		        	else
		        	{website_num =doc.getElementsByTagName("website_num").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	
		        	if((doc.getElementsByTagName("fids").getLength()==0)||(doc.getElementsByTagName("fids").item(i).getFirstChild()==null))
		        	{fids = "";}
		        	else
		        	{fids =doc.getElementsByTagName("fids").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("company").getLength()==0)||(doc.getElementsByTagName("company").item(i).getFirstChild()==null))
		        	{company = "";}
		        	else
		        	{company =doc.getElementsByTagName("company").item(i).getFirstChild().getNodeValue();
		        	}        	
		        	
		        	if((doc.getElementsByTagName("salary_range").getLength()==0)||(doc.getElementsByTagName("salary_range").item(i).getFirstChild()==null))
		        	{salary_range = "";}
		        	else
		        	{salary_range =doc.getElementsByTagName("salary_range").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	if((doc.getElementsByTagName("type").getLength()==0)||(doc.getElementsByTagName("type").item(i).getFirstChild()==null))
		        	{type = "";}
		        	else
		        	{type =doc.getElementsByTagName("type").item(i).getFirstChild().getNodeValue();
		        	}
		        	
		        	// All arguments are plain strings, so the order here must follow the copy_Sail
		        	// constructor exactly. The order is the same one used for Sail.
		        	c_sail.add(new copy_Sail(website, job_name, release_time, description, email, comment, salary, view_num, headcount, comment_num, pic_link, http_link, address, telphone, company_introduction, longitude, latitude, city, website_num, fids, salary_range, type, company));
	        	}
	            
	        }
		}catch(MalformedURLException | ParserConfigurationException | SAXException  e){
			// Returns null silently for parser setup and XML syntax errors.
			return list;
			} catch (Exception e) {
				e.printStackTrace();
				// Other exceptions, including the NullPointerException from a field tag that runs
				// out early, are printed and give null. Objects added before the failure remain in
				// c_sail.
				return null;
			} 
        // Returns the accumulating c_sail field, not a fresh list.
        return this.c_sail;		
	}	
	
	
	/**
	 * Reduces each product element to a longitude and latitude pair stored as an LL in the ll
	 * field. It uses the same record tag as ParseSail and ParseIgolego, so the same document can
	 * be fed to all three. Returns the ll field on success and null on failure.
	 */
	public ArrayList<LL> ParseLL(InputStream is){
		ArrayList<LL> list = null;
		DocumentBuilderFactory factory = null;
		DocumentBuilder dombuilder = null;
		Document doc = null;
		try {	
			 // 实例化一个文档构建器工厂  
	        factory = DocumentBuilderFactory.newInstance();  
	        // 通过文档构建器工厂获取一个文档构建器  
	        dombuilder = factory.newDocumentBuilder();  
	        // 通过文档通过文档构建器构建一个文档实例  
	        doc = dombuilder.parse(is);  
	        
	        // Zero product tags skip the loop and return the ll field unchanged, not null.
	        if(is.equals("") || is.equals(null) || doc.getElementsByTagName("product").getLength()==0){
	        	list = null;
	        }else{
	        	Log.v("log","entry parse XML!");
	        	NodeList nl = doc.getElementsByTagName("product");//获得标签的结点
	        	
	        	String latitude="";
	        	String longitude="";

	        	// Pass i reads the i-th latitude and i-th longitude in the whole document, so
	        	// coordinates line up with products only when each product holds one of each.
	        	for(int i=0;i<nl.getLength();i++){
		        	// A document with no latitude tag at all gives "" for every pair instead of
		        	// throwing.
		        	if(doc.getElementsByTagName("latitude").getLength()==0){
	        			latitude = "";}
	        		else{
	        			// A self-closing <latitude/> has no child node and gives "". A latitude
	        			// list shorter than the product list makes item(i) null here and ends the
	        			// call with null.
	        			if(doc.getElementsByTagName("latitude").item(i).getFirstChild()==null){
	        				latitude = "";
	        			}else{
	        				latitude =
		        					doc.getElementsByTagName("latitude")
		        					.item(i).getFirstChild().getNodeValue();}
		        	}
		        	
		        	if(doc.getElementsByTagName("longitude").getLength()==0){
	        			longitude = "";}
	        		else{
	        			if(doc.getElementsByTagName("longitude").item(i).getFirstChild()==null){
	        				longitude = "";
	        			}else{
	        				longitude =
		        					doc.getElementsByTagName("longitude")
		        					.item(i).getFirstChild().getNodeValue();}
		        	}
		        	
		        	// LL receives longitude first even though latitude is read first; swapping
		        	// these arguments would compile, since both are strings.
		        	ll.add(new LL(longitude,latitude));
		        	
	        	}
	        	
	        }
		}catch(MalformedURLException | ParserConfigurationException | SAXException  e){
			// Parser errors give null without logging anything.
			return list;
			} catch (Exception e) {
				e.printStackTrace();
				return list;
			} 
        // Returns the ll field, which includes pairs from any earlier ParseLL call on this
        // instance.
        return this.ll;		
	}	
	
	
	/**
	 * Collects the text of every stop_name element as Address_soso objects. Here the record tag
	 * and the field tag are the same, so pass i reads exactly the i-th stop_name and item(i)
	 * always exists. The lookup-by-position problem seen in the other parsers cannot arise in this
	 * one.
	 */
	public ArrayList<Address_soso> ParseAddres(InputStream is){
		ArrayList<Address_soso> list = null;
		DocumentBuilderFactory factory = null;
		DocumentBuilder dombuilder = null;
		Document doc = null;
		try {	
			 // 实例化一个文档构建器工厂  
	        factory = DocumentBuilderFactory.newInstance();  
	        // 通过文档构建器工厂获取一个文档构建器  
	        dombuilder = factory.newDocumentBuilder();  
	        // 通过文档通过文档构建器构建一个文档实例  
	        doc = dombuilder.parse(is);  
	        
	        // With no stop_name at all, nothing is added and the addrs field is returned as it
	        // stands.
	        if(is.equals("") || is.equals(null) || doc.getElementsByTagName("stop_name").getLength()==0){
	        	list = null;
	        }else{
	        	Log.v("log","entry parse XML!");
	        	NodeList nl = doc.getElementsByTagName("stop_name");//获得标签的结点
	        	// Reassigned on every pass before it is used, so no value carries over from one
	        	// stop to the next.
	        	String add="";

	        	for(int i=0;i<nl.getLength();i++){
		        	// Inside the loop at least one stop_name exists, since the loop only runs
		        	// while i is below that count, so this branch never assigns.
		        	if(doc.getElementsByTagName("stop_name").getLength()==0){
	        			add = "";}
	        		else{
	        			// An empty <stop_name/> still produces an entry, holding "". Example:
	        			// stops "A", <stop_name/>, "B" give three entries: "A", "", "B".
	        			if(doc.getElementsByTagName("stop_name").item(i).getFirstChild()==null){
	        				add = "";
	        			}else{
	        				add =
		        					doc.getElementsByTagName("stop_name")
		        					.item(i).getFirstChild().getNodeValue();
		        		}
		        	}
		        	// Every stop_name yields exactly one entry, including duplicates. Two elements
		        	// with the same text give two equal-looking entries.
		        	addrs.add(new Address_soso(add));
		        	
	        	}
	        	
	        }
		}catch(MalformedURLException | ParserConfigurationException | SAXException  e){
			return list;
			} catch (Exception e) {
				e.printStackTrace();
				return list;
			} 
        // Returns the addrs field, shared across calls on this instance.
        return this.addrs;		
	}	
	
	/**
	 * 解析地址信息
	 * @param is
	 * @return ArrayList<Address> 包含地址的信息
	 */
	public ArrayList<Address> ParseAddr(InputStream is) {
		// The record tag is GeocoderSearchResponse, so a document with one such element yields one
		// Address. It is built from the first formatted_address, business, street, district, city,
		// province and cityCode in document order.
		ArrayList<Address> list = null;// 返回地址信息
		DocumentBuilderFactory factory = null;
		DocumentBuilder dombuilder = null;
		Document doc = null;
		try {	
			 // 实例化一个文档构建器工厂  
	        factory = DocumentBuilderFactory.newInstance();  
	        // 通过文档构建器工厂获取一个文档构建器  
	        dombuilder = factory.newDocumentBuilder();  
	        // 通过文档通过文档构建器构建一个文档实例  
	        doc = dombuilder.parse(is);  
	        
	        // A document without a GeocoderSearchResponse element adds nothing, and the addr field
	        // is returned as it is.
	        if(is.equals("") || is.equals(null) || doc.getElementsByTagName("GeocoderSearchResponse").getLength()==0){
	        	list = null;
	        }else{
	        	Log.v("log","entry parse XML!");
	        	NodeList nl = doc.getElementsByTagName("GeocoderSearchResponse");//获得标签的结点
	        		        	
	        	String formatted_address="";
	        	String business="";
	        	String street = "";
	        	String district="";
	        	String city="";
	        	String province="";
	        	String cityCode = "";
	        	// With several response elements, pass i takes the i-th of each field tag. A
	        	// response lacking, say, business shifts the later responses' business values down
	        	// by one, and the last pass then throws.
	        	for(int i=0;i<nl.getLength();i++){
	        		//格式化地址信息
	        		if(doc.getElementsByTagName("formatted_address").getLength()==0){
	        			formatted_address = "";}
	        		else{
	        			// An empty <formatted_address/> has no first child and gives "" rather
	        			// than a null value.
	        			if(doc.getElementsByTagName("formatted_address").item(i).getFirstChild()==null){
	        				formatted_address = "";
	        			}else{
	        				formatted_address =
		        					doc.getElementsByTagName("formatted_address")
		        					.item(i).getFirstChild().getNodeValue();}
		        	}
	        		
	        		//商圈
		        	if(doc.getElementsByTagName("business").getLength()==0){
	        			business = "";}
	        		else{
	        			// business is often absent from an address block. When it is missing from
	        			// the whole document every Address gets "", but when it is missing from
	        			// only some responses the index runs past the end and the call returns
	        			// null.
	        			if(doc.getElementsByTagName("business").item(i).getFirstChild()==null){
	        				business = "";
	        			}else{
	        				business =
		        					doc.getElementsByTagName("business")
		        					.item(i).getFirstChild().getNodeValue();}
		        	}
		        	
		        	//街道
		        	if(doc.getElementsByTagName("street").getLength()==0){
	        			street = "";}
	        		else{
	        			if(doc.getElementsByTagName("street").item(i).getFirstChild()==null){
	        				street = "";
	        			}else{
	        				street =
		        					doc.getElementsByTagName("street")
		        					.item(i).getFirstChild().getNodeValue();}
		        	}
		        	
		        	//区域
		        	if(doc.getElementsByTagName("district").getLength()==0){
	        			district = "";}
	        		else{
	        			if(doc.getElementsByTagName("district").item(i).getFirstChild()==null){
	        				district = "";
	        			}else{
	        				district =
		        					doc.getElementsByTagName("district")
		        					.item(i).getFirstChild().getNodeValue();}
		        	}
		        	
		        	//城市
		        	if(doc.getElementsByTagName("city").getLength()==0){
	        			city = "";}
	        		else{
	        			// Matches any city element in the document, even one nested deeper or
	        			// outside the address block. The first in document order is the one used
	        			// for record 0.
	        			if(doc.getElementsByTagName("city").item(i).getFirstChild()==null){
	        				city = "";
	        			}else{
	        				city =
		        					doc.getElementsByTagName("city")
		        					.item(i).getFirstChild().getNodeValue();}
		        	}
		        	
		        	//省份
		        	if(doc.getElementsByTagName("province").getLength()==0){
	        			province = "";}
	        		else{
	        			if(doc.getElementsByTagName("province").item(i).getFirstChild()==null){
	        				province = "";
	        			}else{
	        				province =
		        					doc.getElementsByTagName("province")
		        					.item(i).getFirstChild().getNodeValue();
		        		}
		        	}
		        	
		        	//城市编码
		        	if(doc.getElementsByTagName("cityCode").getLength()==0){
	        			cityCode = "";}
	        		else{
	        			// Tag names are case-sensitive in DOM lookups, so only elements named
	        			// exactly cityCode match here.
	        			if(doc.getElementsByTagName("cityCode").item(i).getFirstChild()==null){
	        				cityCode = "";
	        			}else{
	        				cityCode =
		        					doc.getElementsByTagName("cityCode")
		        					.item(i).getFirstChild().getNodeValue();
		        		}
		        	}
		        	
		        	// Seven strings in a fixed order. The order must match the Address
		        	// constructor's parameters, because mixed-up strings would still compile.
		        	addr.add(new Address(formatted_address, business, street, district, city, province, cityCode));
		        	
	        	}
	        	
	        }
		}catch(MalformedURLException | ParserConfigurationException | SAXException  e){
			// Returns null, which is the only value list ever holds.
			return list;
			} catch (Exception e) {
				e.printStackTrace();
				// Prints the trace and returns null. Addresses already added during this call
				// remain in the addr field.
				return null;
			} 
        // Returns the addr field itself, not a copy.
        return this.addr;		
	}
	
	/**
	 * 解析版本信息
	 * @param is	输入路
	 * @return		版本信息（List）
	 */
	public ArrayList<Version> ParseVersion(InputStream is) {
		// Builds Version objects from the version, content and download tags, one per hash
		// element, and returns the versionlist field. A typical document with a single hash yields
		// one entry from the first of each tag. Failures give null.
		ArrayList<Version> list = null;// 返回版本信息
		DocumentBuilderFactory factory = null;
		DocumentBuilder dombuilder = null;
		Document doc = null;
		try {
			// 实例化一个文档构建器工厂 
			factory = DocumentBuilderFactory.newInstance();
			// 通过文档构建器工厂获取一个文档构建器
			dombuilder = factory.newDocumentBuilder();
			// 通过文档通过文档构建器构建一个文档实例 
			doc = dombuilder.parse(is);
			
			// Without a hash tag the loop is skipped and versionlist is returned as it is, empty
			// on a fresh instance, so an empty list, not null, signals a document lacking the
			// record tag.
			if (is.equals("") || is.equals(null)
					|| doc.getElementsByTagName("hash").getLength() == 0) {
				list = null;
			} 
			else {
				Log.v("log", "entry parse XML!");
				// 获得版本信息
				NodeList nl = doc.getElementsByTagName("hash");
				// 版本信息
				String version = "";
				//更新日志
				String content = "";
				//URl下载地址
				String download = "";
				// For each hash, the i-th version, content and download in document order are
				// combined, wherever those tags sit in the tree.
				for (int i = 0; i < nl.getLength(); i++) {
					//获得节点版本号
					if (doc.getElementsByTagName("version").getLength() == 0) {
						version = "";
					} 
					else {
						// Two hash elements but only one version tag makes item(1) null here. The
						// call throws and the method returns null after the first Version was
						// already stored.
						if (doc.getElementsByTagName("version").item(i)
								.getFirstChild() == null) {
							version = "";
						} 
						else {
							// The version string is taken as written, with any surrounding
							// whitespace inside the element kept.
							version = doc.getElementsByTagName("version").item(i)
									.getFirstChild().getNodeValue();
						}
					}
					//获得更新内容节点
					if (doc.getElementsByTagName("content").getLength() == 0) {
						content = "";
					} 
					else {
						if (doc.getElementsByTagName("content").item(i)
								.getFirstChild() == null) {
							content = "";
						} 
						else {
							// content may hold multi-line text. Only the first child node is read,
							// so text after an embedded element or comment is dropped.
							content = doc.getElementsByTagName("content").item(i)
									.getFirstChild().getNodeValue();
						}
					}
					//获得URL下载地址信息
					if (doc.getElementsByTagName("download").getLength() == 0) {
						download = "";
					} 
					else {
						if (doc.getElementsByTagName("download").item(i)
								.getFirstChild() == null) {
							download = "";
						} 
						else {
							download = doc.getElementsByTagName("download").item(i)
									.getFirstChild().getNodeValue();
						}
					}
					// Appends rather than replaces, so two checks on one instance leave two sets
					// of entries in the list.
					versionlist.add(new Version(version,content,download ));	//保存信息
				}
				}
		} 
		catch (MalformedURLException | ParserConfigurationException | SAXException e) {
			// Silent null for parser configuration and XML syntax errors.
			return list;
		} 
		catch (Exception e) {
			e.printStackTrace();
			// Other failures are printed and return null as well, the same value as in the catch
			// above.
			return list;
		}
		// Returns the same list object on each success.
		return this.versionlist;
	}

	/**
	 * 解析订单数
	 * @param is	输入路
	 * @return		解析得到的列表
	 */
	public ArrayList<Fenlei> ParseOrderSelcet(InputStream is) {
		// Record tag is content: each one yields a Fenlei holding a groupName and a num, both kept
		// as strings. num is not converted to a number here, so "3" and "03" stay distinct.
		ArrayList<Fenlei> list = null;// 返回订单信息
		DocumentBuilderFactory factory = null;
		DocumentBuilder dombuilder = null;
		Document doc = null;
		try {
			// 实例化一个文档构建器工厂 
			factory = DocumentBuilderFactory.newInstance();
			// 通过文档构建器工厂获取一个文档构建器
			dombuilder = factory.newDocumentBuilder();
			// 通过文档通过文档构建器构建一个文档实例 
			doc = dombuilder.parse(is);
			
			// A document without content elements leaves fenlei unchanged and returns it rather
			// than null.
			if (is.equals("") || is.equals(null)
					|| doc.getElementsByTagName("content").getLength() == 0) {
				list = null;
			} 
			else {
				Log.v("log", "entry parse XML!");
				// 获得Xml 订单文件头信息节点
				NodeList nl = doc.getElementsByTagName("content");
				
				//每个品牌的名称
				String groupName = "";
				//购买数量
				String num = "";

				// Pass i pairs the i-th groupName with the i-th num across the whole document.
				// Example: groupNames "A","B" with nums "2","5" give A/2 and B/5, and a missing
				// first num would pair A with 5 and then fail on B.
				for (int i = 0; i < nl.getLength(); i++) {
					//获得品牌名称节点
					if (doc.getElementsByTagName("groupName").getLength() == 0) {
						groupName = "";
					} 
					else {
						// An element present but empty, such as <groupName/>, gives "" for that
						// entry only.
						if (doc.getElementsByTagName("groupName").item(i)
								.getFirstChild() == null) {
							groupName = "";
						} 
						else {
							groupName = doc.getElementsByTagName("groupName").item(i)
									.getFirstChild().getNodeValue();
						}
					}
					
					//获得购买数量
					if (doc.getElementsByTagName("num").getLength() == 0) {
						num = "";
					} 
					else {
						if (doc.getElementsByTagName("num").item(i)
								.getFirstChild() == null) {
							num = "";
						} 
						else {
							num = doc.getElementsByTagName("num").item(i)
									.getFirstChild().getNodeValue();
						}
					}
					// Entries are appended in document order and never merged, so two content
					// elements with the same groupName produce two separate Fenlei objects.
					fenlei.add(new Fenlei(groupName,num));
					//保存i节点上的信息
				}
				}
			} 
		
		catch (MalformedURLException | ParserConfigurationException | SAXException e) {
			// Returns null without logging.
			return list;
		} 
		catch (Exception e) {
			e.printStackTrace();
			// Prints and returns null. Entries from this call added before the failure stay in
			// fenlei.
			return list;
		}
		// Returns the accumulating fenlei field.
		return this.fenlei;
	}
	
	
	/**
	 * 解析网页具体信息
	 * @param is	输入路
	 * @return		解析得到的列表
	 */
	public ArrayList<Eshop> ParseEshop(InputStream is) {
		// Builds Eshop objects with eleven string fields per eshop element. Unlike the other
		// parsers it catches each exception type separately: a malformed document (SAXException)
		// is printed before null is returned, while URL and configuration errors return null
		// quietly.
		ArrayList<Eshop> list = null;
		DocumentBuilderFactory factory = null;
		DocumentBuilder dombuilder = null;
		Document doc = null;
		try {
			// 实例化一个文档构建器工厂 
			factory = DocumentBuilderFactory.newInstance();
			// 通过文档构建器工厂获取一个文档构建器
			dombuilder = factory.newDocumentBuilder();
			// 通过文档通过文档构建器构建一个文档实例 
			doc = dombuilder.parse(is);
			
			// If no eshop element is found, the eshop field is returned as it stands, possibly
			// holding earlier results.
			if (is.equals("") || is.equals(null)
					|| doc.getElementsByTagName("eshop").getLength() == 0) {
				list = null;
			} 
			else {
				Log.v("log", "entry parse XML!");
				// 获得Xml 节点
				NodeList nl = doc.getElementsByTagName("eshop");
				// All eleven values are reset on every pass through their own branches, so a
				// missing tag leaves "" for that field.
				String name = "";
				String groupName = "";
				String HttpUrl = "";
				String buy = "";
				String trial = "";
				String color = "";
				String server = "";
				String weather = "";
				String baidu = "";
				String login = "";
				String pay = "";
				
				// Each pass picks the i-th of every field tag in document order. A field such as
				// name also matches name elements anywhere else in the document, which would shift
				// the pairing.
				for (int i = 0; i < nl.getLength(); i++) {
					//获得电商名称名称节点
					if (doc.getElementsByTagName("name").getLength() == 0) {
						name = "";
					} 
					else {	
						// A name tag list shorter than the eshop list makes item(i) null here, and
						// the generic catch ends the call with null.
						if (doc.getElementsByTagName("name").item(i).getFirstChild() == null) {
							name = "";
							} 
						else {
							name = doc.getElementsByTagName("name").item(i).getFirstChild().getNodeValue();
						}
					}
					
					//获取品牌的信息
					if (doc.getElementsByTagName("groupName").getLength() == 0) {
						groupName = "";
					} 
					else {
						if (doc.getElementsByTagName("groupName").item(i).getFirstChild() == null) {
							groupName = "";
						} 
						else {
							groupName = doc.getElementsByTagName("groupName").item(i).getFirstChild().getNodeValue();
						}
					}
					
					//获得该品牌在该电商平台上的URL地址
					if (doc.getElementsByTagName("HttpUrl").getLength() == 0) {
						HttpUrl = "";
					} 
					else {
						if (doc.getElementsByTagName("HttpUrl").item(i).getFirstChild() == null) {
							HttpUrl = "";
						} 
						else {
							HttpUrl = doc.getElementsByTagName("HttpUrl").item(i).getFirstChild().getNodeValue();
						}
					}
					
					//获取购买链接
					if (doc.getElementsByTagName("buy").getLength() == 0) {
						buy = "";
					} 
					else {
						if (doc.getElementsByTagName("buy").item(i).getFirstChild() == null) {
							buy = "";
						} 
						else {
							buy = doc.getElementsByTagName("buy").item(i).getFirstChild().getNodeValue();
						}
					}
					
					//获取体验学习URL链接
					if (doc.getElementsByTagName("trial").getLength() == 0) {
						trial = "";
					} 
					else {
						if (doc.getElementsByTagName("trial").item(i).getFirstChild() == null) {
							trial = "";
						} 
						else {
							trial = doc.getElementsByTagName("trial").item(i).getFirstChild().getNodeValue();
						}
					}
					
					//获取个人收藏的URL链接
					if (doc.getElementsByTagName("color").getLength() == 0) {
						color = "";
					} 
					else {
						if (doc.getElementsByTagName("color").item(i).getFirstChild() == null) {
							color = "";
						} 
						else {
							color = doc.getElementsByTagName("color").item(i).getFirstChild().getNodeValue();
						}
					}
					
					//获取服务器的URL链接
					if (doc.getElementsByTagName("server").getLength() == 0) {
						server = "";
					} 
					else {
						if (doc.getElementsByTagName("server").item(i).getFirstChild() == null) {
							server = "";
						} 
						else {
							server = doc.getElementsByTagName("server").item(i).getFirstChild().getNodeValue();
						}
					}
					
					//获取天气的URL链接
					if (doc.getElementsByTagName("weather").getLength() == 0) {
						weather = "";
					} 
					else {
						if (doc.getElementsByTagName("weather").item(i).getFirstChild() == null) {
							weather = "";
						} 
						else {
							weather = doc.getElementsByTagName("weather").item(i).getFirstChild().getNodeValue();
						}
					}
					
					//获取百度服务器的URL链接
					if (doc.getElementsByTagName("baidu").getLength() == 0) {
						baidu = "";
					} 
					else {
						if (doc.getElementsByTagName("baidu").item(i).getFirstChild() == null) {
							baidu = "";
						} 
						else {
							baidu = doc.getElementsByTagName("baidu").item(i).getFirstChild().getNodeValue();
						}
					}
					
					//获取登录服务器的URL链接
					if (doc.getElementsByTagName("login").getLength() == 0) {
						login = "";
					} 
					else {
						if (doc.getElementsByTagName("login").item(i).getFirstChild() == null) {
							login = "";
						} 
						else {
							login = doc.getElementsByTagName("login").item(i).getFirstChild().getNodeValue();
						}
					}
					
					//获取付款服务器的URL地址
					if (doc.getElementsByTagName("pay").getLength() == 0) {
						pay = "";
					} 
					else {
						if (doc.getElementsByTagName("pay").item(i).getFirstChild() == null) {
							pay = "";
						} 
						else {
							pay = doc.getElementsByTagName("pay").item(i).getFirstChild().getNodeValue();
						}
					}
					// Eleven positional string arguments; their order must follow the Eshop
					// constructor, since a swap would still compile.
					eshop.add(new Eshop(name,groupName,HttpUrl,buy,trial,color,server,weather,baidu,login,pay));
				}
			}
		}
		catch (MalformedURLException ex) {
			// A malformed URL gives null without a log line.
			return list;
		}
		catch (ParserConfigurationException ex) {
			return list;
		}
		catch (SAXException e) {
			// XML syntax errors are printed, unlike the silent handling used by most other parsers
			// here, and give null.
			e.printStackTrace();
			return null;
			} 
		catch (Exception e) {
			// Any remaining failure, including a null stream or an early-ending field tag, is
			// printed and gives null.
			e.printStackTrace();
			return null;
		}
		// Returns the eshop field, shared across calls on this instance.
		return this.eshop;
	}
	
	/**
	 * 解析笑话列表
	 * @param is	输入路
	 * @return		解析得到的列表
	 */
	public ArrayList<Joke> ParseJoke(InputStream is) {
		// Reads one Joke per joke element from the id and content tags and returns the jklist
		// field. Failures give null.
		ArrayList<Joke> list = null;
		DocumentBuilderFactory factory = null;
		DocumentBuilder dombuilder = null;
		Document doc = null;
		try {	
			 // 实例化一个文档构建器工厂  
	        factory = DocumentBuilderFactory.newInstance();  
	        // 通过文档构建器工厂获取一个文档构建器  
	        dombuilder = factory.newDocumentBuilder();  
	        // 通过文档通过文档构建器构建一个文档实例  
	        doc = dombuilder.parse(is);  
	        
	        // A document lacking joke elements adds nothing and returns jklist unchanged.
	        if(is.equals("") || is.equals(null) || doc.getElementsByTagName("joke").getLength()==0){
	        	list = null;
	        }else{
	        	Log.v("log","entry parse XML!");
	        	// 获得笑话标签的结点
	        	NodeList nl = doc.getElementsByTagName("joke");
	        	//编号
	        	String id="";
	        	//笑话信息
	        	String content="";

	        	// The i-th joke takes the i-th id and the i-th content in document order, whatever
	        	// element encloses them.
	        	for(int i=0;i<nl.getLength();i++){
	        		//获得编号
		        	if(doc.getElementsByTagName("id").getLength()==0){
	        			id = "";}
	        		else{
	        			// An empty <id/> gives "". Fewer id tags than jokes make item(i) null,
	        			// throw, and end the call with null.
	        			if(doc.getElementsByTagName("id").item(i).getFirstChild()==null){
	        				id = "";
	        			}else{
	        				id =
		        					doc.getElementsByTagName("id")
		        					.item(i).getFirstChild().getNodeValue();
		        			}
		        	}
		        	//获得笑话内容信息
		        	if(doc.getElementsByTagName("content").getLength()==0){
	        			content = "";}
	        		else{
	        			// Any content element in the document counts, wherever it sits, so the
	        			// i-th content pairs with the i-th joke only when each joke holds exactly
	        			// one.
	        			if(doc.getElementsByTagName("content").item(i).getFirstChild()==null){
	        				content = "";
	        			}else{
	        				content =
		        					doc.getElementsByTagName("content")
		        					.item(i).getFirstChild().getNodeValue();}
		        	}
		        	//保存以获得的数据到一个个对象中
		        	jklist.add(new Joke(id, content));		        	
	        	}	        	
	        }
		}catch(MalformedURLException | ParserConfigurationException | SAXException  e){
			// Returns null silently for these three exception types.
			return list;
			} catch (Exception e) {
				e.printStackTrace();
				// Prints the trace; jokes already appended in this call stay in jklist.
				return list;
			} 
        // The same list object is returned on each success and keeps growing.
        return this.jklist;		
	}
	
	/**
	 * 解析返回数据值（list 节点）
	 * @param is	输入路
	 * @return		解析得到的列表
	 */
	public ArrayList<Igolego> ParseIgolegos(InputStream is) {
		// Builds Igolego objects from list elements, reading twenty-eight field tags per record,
		// and appends them to igolist. That is the same field ParseIgolego fills, so both methods
		// return one shared, growing list.
		ArrayList<Igolego> list = null;
		DocumentBuilderFactory factory = null;
		DocumentBuilder dombuilder = null;
		Document doc = null;
		try {	
			 // 实例化一个文档构建器工厂  
	        factory = DocumentBuilderFactory.newInstance();  
	        // 通过文档构建器工厂获取一个文档构建器  
	        dombuilder = factory.newDocumentBuilder();  
	        // 通过文档通过文档构建器构建一个文档实例  
	        doc = dombuilder.parse(is);  
	        
	        // The record tag is list. A document with none adds nothing and returns igolist with
	        // whatever earlier calls left there.
	        if(is.equals("") || is.equals(null) || doc.getElementsByTagName("list").getLength()==0){
	        	list = null;
	        }else{
	        	Log.v("log","entry parse XML!");
	        	NodeList nl = doc.getElementsByTagName("list");//获得标签的结点
	        	// Each value starts as "" and is reassigned on every pass, so a tag absent from
	        	// the document gives "" for every record.
	        	String mall="";
	        	String shop="";
	        	String atitle="";
	        	String classifyName=""; 
	        	String time="";
	        	String detail="";
	        	String t1="";
	        	String t3="";
	        	String current="";
	        	String image1="";
	        	String image2="";
	        	String image3="";
	        	String link="";
	        	String prime="";
	        	String productId="";
	        	String discount="";
	        	String address="";
	        	String longitude="";
	        	String latitude="";
	        	String phoneNum="";
	        	String linkman="";
	        	String gEndData="";
	        	String dAddress="";
	        	String city="";
	        	String merchantEndTime="";
	        	String area="";
	        	String openTime="";
	        	String trafficInfo="";
	        	// Pass i reads the i-th of each tag in document order. Example: three list records
	        	// but only two image2 tags means item(2) is null on the third pass, which throws
	        	// and returns null after two records were stored.
	        	for(int i=0;i<nl.getLength();i++){
		        	// When no mall tag exists anywhere, the inner item(i) lookup is skipped, which
		        	// is what keeps an entirely absent tag from throwing.
		        	if(doc.getElementsByTagName("mall").getLength()==0){
	        			mall = "";}
	        		else{
	        			if(doc.getElementsByTagName("mall").item(i).getFirstChild()==null){
	        				mall = "";
	        			}else{
	        				mall = doc.getElementsByTagName("mall").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	if(doc.getElementsByTagName("shop").getLength()==0){
	        			shop = "";}
	        		else{
	        			if(doc.getElementsByTagName("shop").item(i).getFirstChild()==null){
	        				shop = "";
	        			}else{
	        				shop = doc.getElementsByTagName("shop").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	if(doc.getElementsByTagName("atitle").getLength()==0){
	        			atitle = "";}
	        		else{
	        			if(doc.getElementsByTagName("atitle").item(i).getFirstChild()==null){
	        				atitle = "";
	        			}else{
	        				atitle = doc.getElementsByTagName("atitle").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	if(doc.getElementsByTagName("classifyName").getLength()==0){
	        			classifyName = "";}
	        		else{
	        			if(doc.getElementsByTagName("classifyName").item(i).getFirstChild()==null){
	        				classifyName = "";
	        			}else{
	        				classifyName = doc.getElementsByTagName("classifyName").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	if(doc.getElementsByTagName("time").getLength()==0){
	        			time = "";}
	        		else{
	        			if(doc.getElementsByTagName("time").item(i).getFirstChild()==null){
	        				time = "";
	        			}else{
	        				time = doc.getElementsByTagName("time").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	if(doc.getElementsByTagName("detail").getLength()==0){
	        			detail = "";}
	        		else{
	        			if(doc.getElementsByTagName("detail").item(i).getFirstChild()==null){
	        				detail = "";
	        			}else{
	        				detail = doc.getElementsByTagName("detail").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	// t1 and t3 are read the same way as every other field; the tag names are used
		        	// exactly as they appear.
		        	if(doc.getElementsByTagName("t1").getLength()==0){
	        			t1 = "";}
	        		else{
	        			if(doc.getElementsByTagName("t1").item(i).getFirstChild()==null){
	        				t1 = "";
	        			}else{
	        				t1 = doc.getElementsByTagName("t1").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	if(doc.getElementsByTagName("t3").getLength()==0){
	        			t3 = "";}
	        		else{
	        			if(doc.getElementsByTagName("t3").item(i).getFirstChild()==null){
	        				t3 = "";
	        			}else{
	        				t3 = doc.getElementsByTagName("t3").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	if(doc.getElementsByTagName("current").getLength()==0){
	        			current = "";}
	        		else{
	        			if(doc.getElementsByTagName("current").item(i).getFirstChild()==null){
	        				current = "";
	        			}else{
	        				current = doc.getElementsByTagName("current").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	if(doc.getElementsByTagName("image1").getLength()==0){
	        			image1 = "";}
	        		else{
	        			if(doc.getElementsByTagName("image1").item(i).getFirstChild()==null){
	        				image1 = "";
	        			}else{
	        				image1 = doc.getElementsByTagName("image1").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	if(doc.getElementsByTagName("image2").getLength()==0){
	        			image2 = "";}
	        		else{
	        			if(doc.getElementsByTagName("image2").item(i).getFirstChild()==null){
	        				image2 = "";
	        			}else{
	        				image2 = doc.getElementsByTagName("image2").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	if(doc.getElementsByTagName("image3").getLength()==0){
	        			image3 = "";}
	        		else{
	        			if(doc.getElementsByTagName("image3").item(i).getFirstChild()==null){
	        				image3 = "";
	        			}else{
	        				image3 = doc.getElementsByTagName("image3").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	//商品链接
		        	if(doc.getElementsByTagName("link").getLength()==0){
	        			link = "";}
	        		else{
	        			if(doc.getElementsByTagName("link").item(i).getFirstChild()==null){
	        				link = "";
	        			}else{
	        				link = doc.getElementsByTagName("link").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	if(doc.getElementsByTagName("prime").getLength()==0){
	        			prime = "";}
	        		else{
	        			if(doc.getElementsByTagName("prime").item(i).getFirstChild()==null){
	        				prime = "";
	        			}else{
	        				prime = doc.getElementsByTagName("prime").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	// productId stays a string, so leading zeros and non-digit characters are
		        	// kept.
		        	if(doc.getElementsByTagName("productId").getLength()==0){
	        			productId = "";}
	        		else{
	        			if(doc.getElementsByTagName("productId").item(i).getFirstChild()==null){
	        				productId = "";
	        			}else{
	        				productId = doc.getElementsByTagName("productId").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	if(doc.getElementsByTagName("discount").getLength()==0){
	        			discount = "";}
	        		else{
	        			if(doc.getElementsByTagName("discount").item(i).getFirstChild()==null){
	        				discount = "";
	        			}else{
	        				discount = doc.getElementsByTagName("discount").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	//address:地址
		        	if(doc.getElementsByTagName("address").getLength()==0){
	        			address = "";}
	        		else{
	        			if(doc.getElementsByTagName("address").item(i).getFirstChild()==null){
	        				address = "";
	        			}else{
	        				address = doc.getElementsByTagName("address").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	//longitude:经度
		        	if(doc.getElementsByTagName("longitude").getLength()==0){
	        			longitude = "";}
	        		else{
	        			if(doc.getElementsByTagName("longitude").item(i).getFirstChild()==null){
	        				longitude = "";
	        			}else{
	        				longitude = doc.getElementsByTagName("longitude").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	//latitude:纬度
		        	if(doc.getElementsByTagName("latitude").getLength()==0){
	        			latitude = "";}
	        		else{
	        			if(doc.getElementsByTagName("latitude").item(i).getFirstChild()==null){
	        				latitude = "";
	        			}else{
	        				latitude = doc.getElementsByTagName("latitude").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	//phoneNum:联系电话
		        	if(doc.getElementsByTagName("phoneNum").getLength()==0){
	        			phoneNum = "";}
	        		else{
	        			if(doc.getElementsByTagName("phoneNum").item(i).getFirstChild()==null){
	        				phoneNum = "";
	        			}else{
	        				phoneNum = doc.getElementsByTagName("phoneNum").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	//linkman:联系人
		        	if(doc.getElementsByTagName("linkman").getLength()==0){
	        			linkman = "";}
	        		else{
	        			if(doc.getElementsByTagName("linkman").item(i).getFirstChild()==null){
	        				linkman = "";
	        			}else{
	        				linkman = doc.getElementsByTagName("linkman").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	//gEndData:抢购截止日期
		        	if(doc.getElementsByTagName("gEndDate").getLength()==0){
	        			gEndData = "";}
	        		else{
	        			// The tag read is gEndDate while the variable is gEndData; any rename must
	        			// keep the tag string as gEndDate to match the XML.
	        			if(doc.getElementsByTagName("gEndDate").item(i).getFirstChild()==null){
	        				gEndData = "";
	        			}else{
	        				gEndData = doc.getElementsByTagName("gEndDate").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	//dAddress:地址简介
		        	if(doc.getElementsByTagName("dAddress").getLength()==0){
	        			dAddress = "";}
	        		else{
	        			if(doc.getElementsByTagName("dAddress").item(i).getFirstChild()==null){
	        				dAddress = "";
	        			}else{
	        				dAddress = doc.getElementsByTagName("dAddress").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	//city:所属城市
		        	if(doc.getElementsByTagName("city").getLength()==0){
	        			city = "";}
	        		else{
	        			if(doc.getElementsByTagName("city").item(i).getFirstChild()==null){
	        				city = "";
	        			}else{
	        				city = doc.getElementsByTagName("city").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	//merchantEndTime:抢购结束时间
		        	if(doc.getElementsByTagName("merchantEndTime").getLength()==0){
	        			merchantEndTime = "";}
	        		else{
	        			if(doc.getElementsByTagName("merchantEndTime").item(i).getFirstChild()==null){
	        				merchantEndTime = "";
	        			}else{
	        				merchantEndTime = doc.getElementsByTagName("merchantEndTime").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	//area 地域
		        	if(doc.getElementsByTagName("area").getLength()==0){
	        			area = "";}
	        		else{
	        			if(doc.getElementsByTagName("area").item(i).getFirstChild()==null){
	        				area = "";
	        			}else{
	        				area = doc.getElementsByTagName("area").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	//openTime 开放时间
		        	if(doc.getElementsByTagName("openTime").getLength()==0){
	        			openTime = "";}
	        		else{
	        			if(doc.getElementsByTagName("openTime").item(i).getFirstChild()==null){
	        				openTime = "";
	        			}else{
	        				openTime = doc.getElementsByTagName("openTime").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	//trafficInfo:交通信息
		        	if(doc.getElementsByTagName("trafficInfo").getLength()==0){
	        			trafficInfo = "";}
	        		else{
	        			if(doc.getElementsByTagName("trafficInfo").item(i).getFirstChild()==null){
	        				trafficInfo = "";
	        			}else{
	        				trafficInfo = doc.getElementsByTagName("trafficInfo").item(i).getFirstChild().getNodeValue(); }
		        	}
		        	
		        	// Twenty-eight positional string arguments; their order must match the Igolego
		        	// constructor exactly, because swapped strings still compile.
		        	igolist.add(new Igolego(mall, shop, atitle, classifyName, time, detail, t1, t3, current, image1, image2, image3, link,
		        			prime, productId, discount, address, longitude, latitude, phoneNum, linkman, gEndData, dAddress, city, 
		        			merchantEndTime, area, openTime, trafficInfo));
	        	}	            
	        }
		}catch(MalformedURLException | ParserConfigurationException | SAXException  e){
			// Returns null with no log output.
			return list;
			} catch (Exception e) {
				e.printStackTrace();
				// Prints and returns null; records from this call added before the failure remain
				// in igolist.
				return null;
			} 
        // Returns the shared igolist field, which may also hold records added by ParseIgolego.
        return this.igolist;	
	}	
	
	/**
	 * 解析用户信息
	 * @param is	输入路
	 * @return		解析得到的列表
	 */
	public ArrayList<RegisterUser> ParseRegisterUseer(InputStream is) {
		// Reads one RegisterUser per hash element from the uid, desc and status tags and returns
		// the register field. Failures return null.
		ArrayList<RegisterUser> list = null;
		DocumentBuilderFactory factory = null;
		DocumentBuilder dombuilder = null;
		Document doc = null;
		try {
			// 实例化一个文档构建器工厂 
			factory = DocumentBuilderFactory.newInstance();
			// 通过文档构建器工厂获取一个文档构建器
			dombuilder = factory.newDocumentBuilder();
			// 通过文档通过文档构建器构建一个文档实例 
			doc = dombuilder.parse(is);
			
			// A reply without a hash element adds nothing and returns the register field
			// unchanged.
			if (is.equals("") || is.equals(null)
					|| doc.getElementsByTagName("hash").getLength() == 0) {
				list = null;
			} 
			else {
				Log.v("log", "entry parse XML!");
				// 获得Xml 节点
				NodeList nl = doc.getElementsByTagName("hash");
				String uid = "";
				String desc = "";
				String status = "";
				
				// Usually one hash per reply, so the loop runs once with the first uid, desc and
				// status in document order.
				for (int i = 0; i < nl.getLength(); i++) {
					//获得节点
					if (doc.getElementsByTagName("uid").getLength() == 0) {
						uid = "";
					} 
					else {	
						if (doc.getElementsByTagName("uid").item(i).getFirstChild() == null) {
							// An empty uid element yields null, not "", unlike every other field
							// here. A missing uid tag altogether still yields "", so callers must
							// handle both.
							uid = null;
							} 
						else {
							uid = doc.getElementsByTagName("uid").item(i).getFirstChild().getNodeValue();
						}
					}
					
					//获的次节点
					if (doc.getElementsByTagName("desc").getLength() == 0) {
						desc = "";
						} 
					else {	
						if (doc.getElementsByTagName("desc").item(i).getFirstChild() == null) {
							desc = "";
							} 
						else {
							// desc is taken from the first child only, so markup inside it cuts
							// the text short.
							desc = doc.getElementsByTagName("desc").item(i).getFirstChild().getNodeValue();
							}
						}
					
					//获的次节点
					if (doc.getElementsByTagName("status").getLength() == 0) {
						status = "";
						} 
					else {	
						if (doc.getElementsByTagName("status").item(i).getFirstChild() == null) {
							status = "";
							} 
						else {
							status = doc.getElementsByTagName("status").item(i).getFirstChild().getNodeValue();
							}
						}
					//保存个以获取到的节点值到这个对象中
					register.add(new RegisterUser(uid, desc, status));
					}		
			} 
		}
		catch (MalformedURLException | ParserConfigurationException | SAXException e) {
				// Returns null without logging.
				return list;
		} catch (Exception e) {
				e.printStackTrace();
				// Prints the trace and returns null.
				return list;
		}
		// Returns the register field, which also keeps entries from earlier calls.
		return this.register;
	}	
	
	/**
	 * 解析用户登录信息
	 * @param is	输入路
	 * @return		解析得到的列表
	 */
	public ArrayList<LoginUser> ParseLoginUser(InputStream is) {
		// Reads one LoginUser per hash element from the uid, desc, status and errorcode tags and
		// returns the loginuser field. Failures give null.
		ArrayList<LoginUser> list = null;
		DocumentBuilderFactory factory = null;
		DocumentBuilder dombuilder = null;
		Document doc = null;
		try {
			// 实例化一个文档构建器工厂 
			factory = DocumentBuilderFactory.newInstance();
			// 通过文档构建器工厂获取一个文档构建器
			dombuilder = factory.newDocumentBuilder();
			// 通过文档通过文档构建器构建一个文档实例 
			doc = dombuilder.parse(is);
			
			// No hash element means nothing is added and loginuser is returned as it is.
			if (is.equals("") || is.equals(null)
					|| doc.getElementsByTagName("hash").getLength() == 0) {
				list = null;
			} 
			else {
				Log.v("log", "entry parse XML!");
				// 获得Xml 节点
				NodeList nl = doc.getElementsByTagName("hash");
				String uid = "";
				String desc = "";
				String status = "";
				String errorcode = "";
				
				// Values are passed to LoginUser as uid, status, desc, errorcode, which differs
				// from the uid, desc, status order used for RegisterUser; both are plain strings,
				// so any reordering compiles silently.
				for (int i = 0; i < nl.getLength(); i++) {
					//获得节点
					if (doc.getElementsByTagName("uid").getLength() == 0) {
						uid = "";
					} 
					else {	
						if (doc.getElementsByTagName("uid").item(i).getFirstChild() == null) {
							// As in ParseRegisterUseer, an empty uid element gives null while a
							// missing uid tag gives "".
							uid = null;
							} 
						else {
							uid = doc.getElementsByTagName("uid").item(i).getFirstChild().getNodeValue();
						}
					}
					
					//获的次节点
					if (doc.getElementsByTagName("desc").getLength() == 0) {
						desc = "";
						} 
					else {	
						if (doc.getElementsByTagName("desc").item(i).getFirstChild() == null) {
							desc = "";
							} 
						else {
							desc = doc.getElementsByTagName("desc").item(i).getFirstChild().getNodeValue();
							}
						}
					
					//获的次节点
					if (doc.getElementsByTagName("status").getLength() == 0) {
						status = "";
						} 
					else {	
						if (doc.getElementsByTagName("status").item(i).getFirstChild() == null) {
							status = "";
							} 
						else {
							status = doc.getElementsByTagName("status").item(i).getFirstChild().getNodeValue();
							}
						}
					//获的次节点
					if (doc.getElementsByTagName("errorcode").getLength() == 0) {
						errorcode = "";
						} 
					else {	
						// errorcode is optional in the sense that a reply without it yields "" for
						// every record. A reply with fewer errorcode tags than hash tags throws
						// and returns null.
						if (doc.getElementsByTagName("errorcode").item(i).getFirstChild() == null) {
							errorcode = "";
							} 
						else {
							errorcode = doc.getElementsByTagName("errorcode").item(i).getFirstChild().getNodeValue();
							}
						}
					//保存个以获取到的节点值到这个对象中
					loginuser.add(new LoginUser(uid, status, desc, errorcode));
					}		
			} 
		}
		catch (MalformedURLException | ParserConfigurationException | SAXException e) {
				// Returns null silently.
				return list;
		} catch (Exception e) {
				e.printStackTrace();	
				// Prints the trace and returns null; entries already appended stay in loginuser.
				return list;
		}
		// Returns the loginuser field itself.
		return this.loginuser;
	}	


/**
 * 
 *返回资讯的总条数
 */
public int returnInforMationNumber(String GetHttpUrl, String cityUrl) {
	int number = 0;
	return number;
}

/**
 * Same twenty-eight-field extraction as ParseIgolegos, but the record tag is product, and the
 * results also go into the shared igolist. Returns igolist on success and null on failure.
 */
public ArrayList<Igolego> ParseIgolego(InputStream is) {
	ArrayList<Igolego> list = null;
	DocumentBuilderFactory factory = null;
	DocumentBuilder dombuilder = null;
	Document doc = null;
	try {	
		 // 实例化一个文档构建器工厂  
        factory = DocumentBuilderFactory.newInstance();  
        // 通过文档构建器工厂获取一个文档构建器  
        dombuilder = factory.newDocumentBuilder();  
        // 通过文档通过文档构建器构建一个文档实例  
        doc = dombuilder.parse(is);  
        
        // Zero product elements leave igolist untouched and return it, possibly filled by
        // ParseIgolegos.
        if(is.equals("") || is.equals(null) || doc.getElementsByTagName("product").getLength()==0){
        	list = null;
        }else{
        	Log.v("log","entry parse XML!");
        	NodeList nl = doc.getElementsByTagName("product");//获得标签的结点
        	// Each value is reset on every pass, so nothing carries over from one product to the
        	// next.
        	String mall="";
        	String shop="";
        	String atitle="";
        	String classifyName=""; 
        	String time="";
        	String detail="";
        	String t1="";
        	String t3="";
        	String current="";
        	String image1="";
        	String image2="";
        	String image3="";
        	String link="";
        	String prime="";
        	String productId="";
        	String discount="";
        	String address="";
        	String longitude="";
        	String latitude="";
        	String phoneNum="";
        	String linkman="";
        	String gEndData="";
        	String dAddress="";
        	String city="";
        	String merchantEndTime="";
        	String area="";
        	String openTime="";
        	String trafficInfo="";
	        
        	// Pass i takes the i-th occurrence of each field tag in the whole document. This
        	// matches the product order only when every product holds each tag once, or when a tag
        	// is absent everywhere.
        	for(int i=0;i<nl.getLength();i++){
	        	//获得节点值
	        	if(doc.getElementsByTagName("mall").getLength()==0){
        			mall = "";}
        		else{
        			// Fewer mall tags than products makes item(i) null here and ends the call with
        			// null.
        			if(doc.getElementsByTagName("mall").item(i).getFirstChild()==null){
        				mall = "";
        			}else{
        				mall = doc.getElementsByTagName("mall").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("shop").getLength()==0){
        			shop = "";}
        		else{
        			if(doc.getElementsByTagName("shop").item(i).getFirstChild()==null){
        				shop = "";
        			}else{
        				shop = doc.getElementsByTagName("shop").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("atitle").getLength()==0){
        			atitle = "";}
        		else{
        			if(doc.getElementsByTagName("atitle").item(i).getFirstChild()==null){
        				atitle = "";
        			}else{
        				atitle = doc.getElementsByTagName("atitle").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("classifyName").getLength()==0){
        			classifyName = "";}
        		else{
        			if(doc.getElementsByTagName("classifyName").item(i).getFirstChild()==null){
        				classifyName = "";
        			}else{
        				classifyName = doc.getElementsByTagName("classifyName").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("time").getLength()==0){
        			time = "";}
        		else{
        			if(doc.getElementsByTagName("time").item(i).getFirstChild()==null){
        				time = "";
        			}else{
        				time = doc.getElementsByTagName("time").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("detail").getLength()==0){
        			detail = "";}
        		else{
        			if(doc.getElementsByTagName("detail").item(i).getFirstChild()==null){
        				detail = "";
        			}else{
        				detail = doc.getElementsByTagName("detail").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("t1").getLength()==0){
        			t1 = "";}
        		else{
        			if(doc.getElementsByTagName("t1").item(i).getFirstChild()==null){
        				t1 = "";
        			}else{
        				t1 = doc.getElementsByTagName("t1").item(i).getFirstChild().getNodeValue(); }
	        	}
	        
	        	if(doc.getElementsByTagName("t3").getLength()==0){
        			t3 = "";}
        		else{
        			if(doc.getElementsByTagName("t3").item(i).getFirstChild()==null){
        				t3 = "";
        			}else{
        				t3 = doc.getElementsByTagName("t3").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	
	        	if(doc.getElementsByTagName("current").getLength()==0){
        			current = "";}
        		else{
        			if(doc.getElementsByTagName("current").item(i).getFirstChild()==null){
        				current = "";
        			}else{
        				current = doc.getElementsByTagName("current").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("image1").getLength()==0){
        			image1 = "";}
        		else{
        			if(doc.getElementsByTagName("image1").item(i).getFirstChild()==null){
        				image1 = "";
        			}else{
        				image1 = doc.getElementsByTagName("image1").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("image2").getLength()==0){
        			image2 = "";}
        		else{
        			if(doc.getElementsByTagName("image2").item(i).getFirstChild()==null){
        				image2 = "";
        			}else{
        				image2 = doc.getElementsByTagName("image2").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("image3").getLength()==0){
        			image3 = "";}
        		else{
        			if(doc.getElementsByTagName("image3").item(i).getFirstChild()==null){
        				image3 = "";
        			}else{
        				image3 = doc.getElementsByTagName("image3").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("link").getLength()==0){
        			link = "";}
        		else{
        			if(doc.getElementsByTagName("link").item(i).getFirstChild()==null){
        				link = "";
        			}else{
        				link = doc.getElementsByTagName("link").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("prime").getLength()==0){
        			prime = "";}
        		else{
        			if(doc.getElementsByTagName("prime").item(i).getFirstChild()==null){
        				prime = "";
        			}else{
        				prime = doc.getElementsByTagName("prime").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("productId").getLength()==0){
        			productId = "";}
        		else{
        			if(doc.getElementsByTagName("productId").item(i).getFirstChild()==null){
        				productId = "";
        			}else{
        				productId = doc.getElementsByTagName("productId").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("discount").getLength()==0){
        			discount = "";}
        		else{
        			if(doc.getElementsByTagName("discount").item(i).getFirstChild()==null){
        				discount = "";
        			}else{
        				discount = doc.getElementsByTagName("discount").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	
	        	if(doc.getElementsByTagName("address").getLength()==0){
        			address = "";}
        		else{
        			if(doc.getElementsByTagName("address").item(i).getFirstChild()==null){
        				address = "";
        			}else{
        				address = doc.getElementsByTagName("address").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("longitude").getLength()==0){
        			longitude = "";}
        		else{
        			if(doc.getElementsByTagName("longitude").item(i).getFirstChild()==null){
        				longitude = "";
        			}else{
        				longitude = doc.getElementsByTagName("longitude").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("latitude").getLength()==0){
        			latitude = "";}
        		else{
        			if(doc.getElementsByTagName("latitude").item(i).getFirstChild()==null){
        				latitude = "";
        			}else{
        				latitude = doc.getElementsByTagName("latitude").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("phoneNum").getLength()==0){
        			phoneNum = "";}
        		else{
        			if(doc.getElementsByTagName("phoneNum").item(i).getFirstChild()==null){
        				phoneNum = "";
        			}else{
        				phoneNum = doc.getElementsByTagName("phoneNum").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("linkman").getLength()==0){
        			linkman = "";}
        		else{
        			if(doc.getElementsByTagName("linkman").item(i).getFirstChild()==null){
        				linkman = "";
        			}else{
        				linkman = doc.getElementsByTagName("linkman").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	// The tag looked up is gEndDate, stored in the variable gEndData, the same tag
	        	// string that ParseIgolegos uses.
	        	if(doc.getElementsByTagName("gEndDate").getLength()==0){
        			gEndData = "";}
        		else{
        			if(doc.getElementsByTagName("gEndDate").item(i).getFirstChild()==null){
        				gEndData = "";
        			}else{
        				gEndData = doc.getElementsByTagName("gEndDate").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("dAddress").getLength()==0){
        			dAddress = "";}
        		else{
        			if(doc.getElementsByTagName("dAddress").item(i).getFirstChild()==null){
        				dAddress = "";
        			}else{
        				dAddress = doc.getElementsByTagName("dAddress").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("city").getLength()==0){
        			city = "";}
        		else{
        			if(doc.getElementsByTagName("city").item(i).getFirstChild()==null){
        				city = "";
        			}else{
        				city = doc.getElementsByTagName("city").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("merchantEndTime").getLength()==0){
        			merchantEndTime = "";}
        		else{
        			if(doc.getElementsByTagName("merchantEndTime").item(i).getFirstChild()==null){
        				merchantEndTime = "";
        			}else{
        				merchantEndTime = doc.getElementsByTagName("merchantEndTime").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("area").getLength()==0){
        			area = "";}
        		else{
        			if(doc.getElementsByTagName("area").item(i).getFirstChild()==null){
        				area = "";
        			}else{
        				area = doc.getElementsByTagName("area").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("openTime").getLength()==0){
        			openTime = "";}
        		else{
        			if(doc.getElementsByTagName("openTime").item(i).getFirstChild()==null){
        				openTime = "";
        			}else{
        				openTime = doc.getElementsByTagName("openTime").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	if(doc.getElementsByTagName("trafficInfo").getLength()==0){
        			trafficInfo = "";}
        		else{
        			if(doc.getElementsByTagName("trafficInfo").item(i).getFirstChild()==null){
        				trafficInfo = "";
        			}else{
        				trafficInfo = doc.getElementsByTagName("trafficInfo").item(i).getFirstChild().getNodeValue(); }
	        	}
	        	
	        	// Arguments are in the same order as in ParseIgolegos, so both parsers fill
	        	// Igolego fields identically.
	        	igolist.add(new Igolego(mall,shop,atitle,classifyName,time,detail,t1,t3,current,image1,image2,image3,
	        			link,prime,productId,discount,address,longitude,latitude,phoneNum,linkman,gEndData,dAddress,
	        			city,merchantEndTime,area,openTime,trafficInfo));
        	}	            
        }
	}catch(MalformedURLException | ParserConfigurationException | SAXException  e){
		// Returns null without a log line.
		return list;
		} catch (Exception e) {
			e.printStackTrace();
			// Prints and returns null; products added before the failure stay in igolist.
			return null;
		} 
    // Returns the shared igolist field, combining results of both Igolego parsers on this
    // instance.
    return this.igolist;	
}	
	
	
}
