package unnamed;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/*
 * This class provides recording functionality on Android platform.
 * For recording audio data it uses AudioRecord object.   
 * Uses wav file format and PCM encoding.
 */
class AudioRecorder
{    	
	/**
	 * Sample rate in Hz; also written into the WAV header and used for the byte rate.
	 */
	private int sampleRate;// Assume that is is PCM Sample rate
	private short channels;//1 for mono, 2 for stereo
	private short bitsPerSample;
	private int audioBufferSize;
	private int samplesPerBuffer;	

	private AudioRecord audioRecord = null;
	private RecordingTask recordingThread = null;
	private int dataLength;
	
	ByteArrayOutputStream pcmStream = null;
	static  String TAG="AudioRecorder";

	public enum RecorderState  {INITIALIZING, READY, RECORDING, ERROR, STOPPED, UNINITIALIZED};
	private static AudioRecorder instance;
	/**
	 * Static, so every AudioRecorder instance reads and writes this one state.
	 */
	private static RecorderState state = RecorderState.UNINITIALIZED;   
	
	/**
	 * INITIALIZING : recorder is initializing;
	 * READY : recorder has been initialized, recorder not yet started
	 * RECORDING : recording
	 * ERROR : reconstruction needed
	 * STOPPED: reset needed
	 */

	/** Utility function, returns the shared instance of AudioRecorder.
	 * A new recorder (default source, 8000 Hz, mono, 16-bit PCM) is created
	 * if there is none yet or the current one is in the ERROR state.
	 */
	public static AudioRecorder getInstance()
	{   			
		if (instance==null || state==RecorderState.ERROR)
			instance = new  AudioRecorder(MediaRecorder.AudioSource.DEFAULT, 
					8000, AudioFormat.CHANNEL_IN_MONO, 
					AudioFormat.ENCODING_PCM_16BIT); 
		return instance;
	}

	public static synchronized RecorderState getState()
	{
		return state;
	}

	/** Constructor : instantiate the underlying audio recorder
	 * @param source The audio source.
	 * @param sampleRate  the recording data rate in Hz.
	 * @param channelConfig {@link AudioFormat#CHANNEL_IN_MONO} for mono, anything else is treated as stereo
	 * @param audioFormat {@link AudioFormat#ENCODING_PCM_16BIT}
	 *   and {@link AudioFormat#ENCODING_PCM_8BIT}.
	 */
	public AudioRecorder(int source, int sampleRate,int channelConfig, int audioFormat)
	{
		try {
			//channels without stereo, mono recording is usual 1,  2 for stereo
			if(audioFormat==AudioFormat.ENCODING_PCM_16BIT)
				bitsPerSample=16;
			else
				bitsPerSample=8;
			if(channelConfig==AudioFormat.CHANNEL_IN_MONO)
				channels=1;
			else
				channels=2;
			this.sampleRate=sampleRate;
			// One 20 ms period, for example 8000 Hz * 20 / 1000 = 160 samples.
			samplesPerBuffer=sampleRate*20/1000;//set default 20ms
			// Two periods of bytes, for example 160 * 2 * 16 * 1 / 8 = 640 bytes at 8000 Hz mono
			// 16-bit.
			audioBufferSize = samplesPerBuffer * 2  * bitsPerSample * channels/8;

			// Add a minimum buffer size 
			int minBufSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, 
					audioFormat);
			//set appropriate buffer size for recording
			if(audioBufferSize<minBufSize)
			{
				audioBufferSize = minBufSize;	
				// Keeps the two-period ratio, so samplesPerBuffer stays half of the enlarged
				// buffer.
				samplesPerBuffer=audioBufferSize/(2 * bitsPerSample * channels/8);
				AemLog.debug(TAG, "Increasing buffer size to " + Integer.toString(audioBufferSize));  
			}

			audioRecord = new AudioRecord(source, sampleRate, channelConfig, audioFormat, 
					audioBufferSize);

			// Throwing here routes the failure to the catch, which sets ERROR so the next
			// getInstance builds a new recorder.
			if( audioRecord.getState() != AudioRecord.STATE_INITIALIZED)
				throw new Exception("AudioRecord initialization failed");
			state=RecorderState.INITIALIZING;
		} 
		catch ( Exception ex)
		{ 
			if ( ex.getMessage()  != null)
			{
				AemLog.error( AudioRecorder.class.getName(), ex.getMessage());
				ex.printStackTrace();
			}
			else
			{
				AemLog.error( AudioRecorder.class. getName(), "Unknown error occured while initializing recorder");
				ex.printStackTrace();
			}
			state=RecorderState.ERROR;
		}
	}


	/**
	 * Prepares the sound recording reader for recording 
	 */
	public void prepare()
	{    
		try 
		{	   		  
			// Only a freshly constructed recorder may be prepared.
			if(getState()==RecorderState.INITIALIZING)
			{
				if(audioRecord.getState() == AudioRecord.STATE_INITIALIZED)
				{			
					pcmStream =new ByteArrayOutputStream();	
					setState(RecorderState.READY);
				}
				else
				{
					AemLog.error(AudioRecorder.class.getName(), "prepare() method called on uninitialized recorder");
					setState(RecorderState.ERROR);
				}			
			}
			else 
			{
				AemLog.error(AudioRecorder.class.getName(), "prepare() method called on illegal state");
				// release clears the shared instance, so the next getInstance constructs a fresh
				// recorder.
				release(); 
				setState(RecorderState.UNINITIALIZED);
			}     	 	 
		}
		catch(Exception ex)
		{
			if ( ex.getMessage()  != null)
			{
				AemLog.error(AudioRecorder.class.getName(), ex.getMessage());
				ex.printStackTrace();
			}
			else
			{
				AemLog.error(AudioRecorder.class.getName(), "Unknown error occured in prepare()");
				ex.printStackTrace();
			}
			setState(RecorderState.ERROR);          
		}

	}

	/**
	 * Releases memory
	 */
	public void release() 
	{
		// Stopping first lets stop() build the WAV data before the native recorder is released.
		if (state == RecorderState.RECORDING)  
			stop();
		if (audioRecord != null)
			audioRecord.release();
		instance=null;
	}

	/**
	 * Starts the capture thread. Transitions to RECORDING state 
	 */
	public void start()
	{      
		if(getState()==RecorderState.READY)
		{
			dataLength = 0;
			// Capture starts before the state changes, so the loop's recording-state check passes
			// on its first read.
			audioRecord.startRecording();
			recordingThread=new RecordingTask();
			// Must be RECORDING before the thread starts; otherwise the loop falls into the else
			// branch and stops at once.
			setState(RecorderState.RECORDING);
			new Thread(recordingThread).start(); //Starter thread
		}
		else
			AemLog.error(TAG, "start() called on illegal state");
	}
	
	/** Returns the recorded RIFF (wav) data, Base64 encoded.
	 */
	public byte[] getBase64Data()
	{
		// wavData is set only by stop(), so this is valid only after a recording has been stopped.
		return (Base64.encode(wavData.array(), Base64.DEFAULT));
	}

	class RecordingTask  implements Runnable
	{
		private RecordingTask()
		{
		}

		@Override
		public void run()  
		{
			int numberOfBytes;
			// One 20 ms period, half of audioBufferSize, for example 320 bytes at 8000 Hz mono
			// 16-bit.
			byte audioBuffer[] =new byte[samplesPerBuffer * bitsPerSample/8 * channels];
			while(getState()!=RecorderState.STOPPED && getState()!=RecorderState.ERROR)
			{
				// Not started yet: wait a moment before checking the state again
				if(getState()==RecorderState.READY)
				{
					AemLog.info(RecordingTask.class.getName(), "waiting ...");
					try
					{
					Thread.sleep(1000);
					}
					catch(InterruptedException ex)
					{
					// Do nothing
					}
				}
				
				// audioRecord.stop() in stop() clears RECORDSTATE_RECORDING, which sends the loop
				// to the else branch and ends it.
				if((getState()==RecorderState.RECORDING) && (audioRecord.getRecordingState()==AudioRecord.RECORDSTATE_RECORDING))
				{
					//fills the audio buffer with bytes				    	
					numberOfBytes = audioRecord.read(audioBuffer, 0, audioBuffer.length);
					//appends the data to the in-memory PCM stream
					try
					{
						if (numberOfBytes > 0)
						{
							pcmStream.write(audioBuffer,0,numberOfBytes);
							dataLength += numberOfBytes;
						}
						else if (numberOfBytes==0)
						{
							// nothing read, keep polling
						}
						else
						{
							// A negative count is an AudioRecord error code, so capture ends
							// without appending data.
							setState(RecorderState.STOPPED);
							break;
						}
					}
					catch(IndexOutOfBoundsException ex)
					{
						AemLog.error(AudioRecorder.class.getName(),"Error occured in WriteToFile, recording is aborted "+ ex.getMessage());
						ex.printStackTrace();
						stop();
						setState(RecorderState.STOPPED);
						break;
					}
					catch(Exception ex)
					{
						stop();
						setState(RecorderState.STOPPED);
						break;
					}
				}
				else
				{
					setState(RecorderState.STOPPED);
					break;
				}
			}		  
			// stop() waits on this same object; if this runs before that wait begins, stop() waits
			// the full 500 ms.
			synchronized(this)  
			{  
				notifyAll();  
			}  
		}
	}

	/**
	 * Stops the recording
	 */
	public void stop()
	{
		if (getState()==RecorderState.RECORDING)
		{
			audioRecord.stop();	    		
				
			// Wait (up to 500 ms) for the capture thread to finish
			synchronized(recordingThread) 
			{
				try {
					// Bounded, so stop() returns within about 500 ms even without a notify.
					recordingThread.wait(500);
				} catch (InterruptedException ex) {
					ex.printStackTrace();
				}
			}
			
			try
			{    			
		        // 44-byte RIFF/WAVE header followed by the PCM data
		    	wavData = ByteBuffer.allocate(dataLength + 36 + 8);
                wavData.put("RIFF".getBytes());
                // RIFF size counts everything after these 8 bytes; for example 16000 bytes of PCM
                // gives 16036.
                wavData.put(intToBytes(dataLength + 36), 0, 4);
                wavData.put("WAVE".getBytes(), 0, 4);
                wavData.put("fmt ".getBytes(), 0, 4);
                // A PCM fmt chunk is 16 bytes long.
                wavData.put(intToBytes(16), 0, 4);				            		            
                wavData.put(shortToBytes((short)1/* WAVE_FORMAT_PCM */), 0, 2);//PCM                
    			wavData.put(shortToBytes(channels), 0, 2);
        		wavData.put(intToBytes(sampleRate), 0, 4);//inserts sample rate               
        		// For example 8000 * 16 * 1 / 8 = 16000 bytes per second.
        		wavData.put(intToBytes((sampleRate *bitsPerSample * channels)/8), 0, 4);//inserts byte rate
        		// Block align, for example 1 channel * 16 bits / 8 = 2 bytes per frame.
        		wavData.put(shortToBytes((short)((channels  * bitsPerSample)/8)), 0, 2);
        		wavData.put(shortToBytes(bitsPerSample), 0, 2);          
        		wavData.put("data".getBytes(), 0, 4);
        		// Matches pcmStream.size(), since both grow together in the capture loop.
        		wavData.put(intToBytes(dataLength), 0, 4);             
        		wavData.put(pcmStream.toByteArray(), 0, pcmStream.size());
			    pcmStream.close();
				 
			} // try
			catch (IOException ex) 
			{
				AemLog.error(TAG, "I/O exception occured while closing output file "+ex.getMessage());
				ex.printStackTrace();	
				// ERROR makes the next getInstance construct a new recorder.
				setState(RecorderState.ERROR);

			}
			catch(Exception ex)
			{
				AemLog.error(TAG, "exception stopping recorder or closing output file ");
				ex.printStackTrace();
				setState(RecorderState.ERROR);
			}
		} //if recording 
		else
			AemLog.error(TAG, " stop() called on illegal state: "+getState());   
	}

	/**
	 * Class-wide lock, shared with getState, because the capture thread and callers both change
	 * the state.
	 */
	public static synchronized void setState(RecorderState state)
	{
		AudioRecorder.state = state;
	}

	/**
	 * Little-endian, as RIFF requires; for example 16000 (0x3E80) becomes 80 3E 00 00.
	 */
	private byte[] intToBytes(int data) {
		byte[] result = new byte[4];
		result[0] = (byte) (data & 0xff);
		result[1] = (byte) ((data >> 8) & 0xff);
		result[2] = (byte) ((data >> 16) & 0xff);
		result[3] = (byte) ((data >> 24) & 0xff);
		return result;
	}

	private byte[] shortToBytes(short data) {
		byte[] result = new byte[2];
		result[0] = (byte) (data & 0xff);
		result[1] = (byte) ((data >> 8) & 0xff);
		return result;
	}

    ByteBuffer wavData;
}
