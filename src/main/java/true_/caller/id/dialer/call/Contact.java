/*
 * Holds one contact's name, number and photo URI, each starting as the empty string. It also has
 * two static lists that every caller shares, which can be read or replaced through static getters
 * and setters.
 */
package true_.caller.id.dialer.call;

import java.util.ArrayList;

public class Contact 
{
public static ArrayList photoList = new ArrayList(); 
String name = "";
String number = "";
public static ArrayList getPhotoList() {
	return photoList;
}

public static void setPhotoList(ArrayList photoList) {
	Contact.photoList = photoList;
}

public static ArrayList getContactList() {
	return contactList;
}

public static void setContactList(ArrayList contactList) {
	Contact.contactList = contactList;
}

public void setPhotoUri(String photoUri) {
	this.photoUri = photoUri;
}

public void setName(String name) {
	this.name = name;
}


String photoUri = "";
public String getPhotoUri() {
	return photoUri;
}

public void setNumber(String number) {
	this.number = number;
}

/**
 * Being static, this list is shared by every Contact and caller until setContactList swaps it.
 */
public static ArrayList contactList = new ArrayList();


public String getName() {
	return name;
}


public String getNumber() {

	return number;
}


}
