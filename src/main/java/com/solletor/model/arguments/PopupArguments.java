/*
 * Carries a popup's texts and its navigation target between screens as an Arguments object. Every
 * public constructor passes its values on to the seven-argument public constructor or to the
 * private eight-argument one. A popup gets either a single button label or a first and second
 * label, or all three through the seven-argument form. For its target it gets either a serialized
 * next screen or the name of a screen class to go back to, and no public constructor sets both.
 * getNextScreen and getGoBackTo turn the stored strings back into objects when they are read.
 */
package com.solletor.model.arguments;

import android.text.TextUtils;

import unnamed.Arguments;
import unnamed.Screen;

public class PopupArguments extends Arguments {

	private final String titleText;
	private final String contentText;
	private final String buttonText;
	private final String firstButtonText;
	private final String secondButtonText;
	private final ButtonType buttonType;
	/**
	 * Holds the string from Screen.serialize, not the Screen itself; it is null when no next
	 * screen was given.
	 */
	private final String nextScreen;
	/**
	 * Canonical name of the screen class to return to; it is null for every constructor that takes
	 * a next screen instead.
	 */
	private final String goBackTo;

	public enum ButtonType {
		ONE_BUTTON, TWO_BUTTONS
	}

	public PopupArguments(String titleText, String contentText, String buttonText, ButtonType buttonType) {
		this(titleText, contentText, buttonText, null, null, buttonType, null);
	}

	public PopupArguments(String titleText, String contentText, String buttonText, ButtonType buttonType, Screen nextScreen) {
		this(titleText, contentText, buttonText, null, null, buttonType, nextScreen);
	}

	public PopupArguments(String titleText, String contentText, String firstButtonText, String secondButtonText, ButtonType buttonType, Screen nextScreen) {
		this(titleText, contentText, null, firstButtonText, secondButtonText, buttonType, nextScreen);
	}

	/**
	 * goBackTo must not be null because its name is read at once; the next-screen target is left
	 * null.
	 */
	public PopupArguments(String titleText, String contentText, String buttonText, ButtonType buttonType, Class<? extends Screen> goBackTo) {
		this(titleText, contentText, buttonText, null, null, buttonType, null, goBackTo.getCanonicalName());
	}

	public PopupArguments(String titleText, String contentText, String firstButtonText, String secondButtonText, ButtonType buttonType, Class<? extends Screen> goBackTo) {
		this(titleText, contentText, null, firstButtonText, secondButtonText, buttonType, null, goBackTo.getCanonicalName());
	}

	/**
	 * Serializes nextScreen here so only a string is kept; a null screen stays null, and the
	 * go-back target is null.
	 */
	public PopupArguments(String titleText, String contentText, String buttonText, String firstButtonText, String secondButtonText, ButtonType buttonType, Screen nextScreen) {
		this(titleText, contentText, buttonText, firstButtonText, secondButtonText, buttonType, nextScreen == null ? null : nextScreen.serialize(), null);
	}

	private PopupArguments(String titleText, String contentText, String buttonText, String firstButtonText, String secondButtonText, ButtonType buttonType, String serializedNextScreen, String goBackTo) {
		this.titleText = titleText;
		this.contentText = contentText;
		this.buttonText = buttonText;
		this.firstButtonText = firstButtonText;
		this.secondButtonText = secondButtonText;
		this.buttonType = buttonType;
		this.nextScreen = serializedNextScreen;
		this.goBackTo = goBackTo;
	}

	public String getButtonText() {
		return buttonText;
	}

	public ButtonType getButtonType() {
		return buttonType;
	}

	public String getContentText() {
		return contentText;
	}

	public String getFirstButtonText() {
		return firstButtonText;
	}

	public Class<? extends Screen> getGoBackTo() {
		try {
			// A null or empty name means no go-back target was set, as with any popup built with a
			// Screen or with no class.
			if (TextUtils.isEmpty(goBackTo)) {
				return null;
			}
			Class<?> clazz = Class.forName(goBackTo);
			// The class is looked up by name only when read, so a name that loads but is not a
			// Screen subtype is rejected here rather than cast.
			if (!Screen.class.isAssignableFrom(clazz)) {
				throw new IllegalArgumentException(String.format("Class %s does not extend Screen", goBackTo));
			}

			return clazz.asSubclass(Screen.class);
		} catch (ClassNotFoundException e) {
			throw new IllegalArgumentException(String.format("Cannot instantiate class %s", goBackTo));
		}
	}

	public <T extends Screen> T getNextScreen() {
		// T is inferred from the caller and the stored string goes straight to Screen.deserialize;
		// it is null when no next screen was given.
		return Screen.deserialize(nextScreen);
	}

	public String getSecondButtonText() {
		return secondButtonText;
	}

	public String getTitleText() {
		return titleText;
	}
}
