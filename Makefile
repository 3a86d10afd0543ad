PKG = com/dalsaria/highway/zombie/roadkill/squad/shooting3D
FRAMEWORK = /usr/share/android-framework-res/framework-res.apk
ids = tr -d ' \n' < $(1) | grep -oE 'finalint[][A-Za-z0-9_]*=[^;]*' | sort

all: target/app.apk target/classes/$(PKG)/R.class

target/app.apk: src/main/AndroidManifest.xml $(wildcard src/main/res/*/*)
	mkdir -p target
	rm -f $@ target/R.java
	aapt package -f -M $< -S src/main/res -I $(FRAMEWORK) -J target -F $@
	test -s $@ -a -s target/R.java

target/classes/$(PKG)/R.class: src/main/java/$(PKG)/R.java
	javac -d target/classes $<

test: all
	$(call ids,src/main/java/$(PKG)/R.java) > target/ids.expected
	$(call ids,target/R.java) > target/ids.actual
	diff target/ids.expected target/ids.actual
	aapt dump badging target/app.apk | grep -F "label='Program' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"

.PHONY: all test
