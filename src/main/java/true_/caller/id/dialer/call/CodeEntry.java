/*
 * Plain data holder for one code record: id, city, country, ISD code, STD code and region, with
 * getters and setters read by the search listeners.
 */
package true_.caller.id.dialer.call;

public class CodeEntry {

	 String countryName;
	 /**
	  * Stored as an int, so a leading zero cannot be kept; CitySearchListener prepends one for
	  * display.
	  */
	 int isdCode;
	 String stdCode;
	 String region;
	
	 
	 String cityName;
	 int id;
	public CodeEntry()
	{
		
	}
	
	/**
	 * Full constructor for a city row; argument order is id, city, country, ISD, STD, region.
	 */
	public CodeEntry(int id, String cityName,String countryName, int isdCode, String stdCode,
			String region) {
		super();
		this.id = id;
		this.cityName = cityName;
		this.countryName = countryName;
		this.isdCode = isdCode;
		this.stdCode = stdCode;
		this.region = region;
	}
	
	/**
	 * Country-only form: leaves id at 0 and city, STD code and region null.
	 */
	public CodeEntry(String countryName, int isdCode) {
		super();
		
		this.countryName = countryName;
		this.isdCode = isdCode;
		
	}
	public int getIsdCode() {
		return isdCode;
	}
	public void setIsdCode(int isdCode) {
		this.isdCode = isdCode;
	}
	public void setRegion(String region) {
		this.region = region;
	}
	public String getRegion() {
		return region;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setStdCode(String stdCode) {
		this.stdCode = stdCode;
	}
	public String getStdCode() {
		return stdCode;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public int getId() {
		return id;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public String getCityName() {
		return cityName;
	}
	
	public String getCountryName() {
		return countryName;
	}
	
	
	
}
